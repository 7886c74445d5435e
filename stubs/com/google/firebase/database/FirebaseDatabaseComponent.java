// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): the database component, which keeps one FirebaseDatabase per repo info.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<RepoInfo, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(RepoInfo info) {
        FirebaseDatabase database = instances.get(info);
        if (database == null) {
            database = new FirebaseDatabase(info, app);
            instances.put(info, database);
        }
        return database;
    }
}
