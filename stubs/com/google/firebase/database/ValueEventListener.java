// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): ValueEventListener, called on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
