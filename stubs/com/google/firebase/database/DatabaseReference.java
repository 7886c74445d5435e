// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): DatabaseReference, a query on a path.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }
}
