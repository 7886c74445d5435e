// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): ValueEventRegistration, a value listener on a query.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Objects;

public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        // There is no zombie check here, while the library drops events for zombied registrations.
        eventListener.onDataChange(snapshot);
    }

    @Override
    public void fireCancelEvent(DatabaseError error) {
        eventListener.onCancelled(error);
    }

    @Override
    public boolean equals(Object o) {
        // This ignores repo, which the library's equality also compares.
        return o instanceof ValueEventRegistration && ((ValueEventRegistration) o).eventListener.equals(eventListener) && ((ValueEventRegistration) o).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventListener, spec);
    }
}
