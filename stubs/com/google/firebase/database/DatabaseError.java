// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): DatabaseError, why a read failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
