// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): the task that adds an event registration to the query's repo.
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public class AddEventCallbackTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public AddEventCallbackTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
