// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): EventRegistration.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    public ZombieEventManager listener;
    public boolean isUserInitiated;

    public abstract QuerySpec getQuerySpec();

    public abstract void fireEvent(DataSnapshot snapshot);

    public abstract void fireCancelEvent(DatabaseError error);
}
