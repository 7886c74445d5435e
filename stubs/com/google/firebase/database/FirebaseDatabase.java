// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): FirebaseDatabase, one per database URL; its repo is made on first use.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, FirebaseApp app) {
        this.repoInfo = repoInfo;
        this.app = app;
    }
}
