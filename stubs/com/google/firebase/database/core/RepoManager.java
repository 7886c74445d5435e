// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): RepoManager, which makes the repo of a database.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {
    public static Repo createRepo(FirebaseApp app, RepoInfo info, FirebaseDatabase database) {
        return new Repo(info);
    }
}
