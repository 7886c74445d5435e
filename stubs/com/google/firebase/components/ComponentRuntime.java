// Stand-in for Firebase's ComponentRuntime (com.google.firebase:firebase-components): hands out the database component.
package com.google.firebase.components;

import com.google.firebase.database.FirebaseDatabaseComponent;

public class ComponentRuntime {
    private final FirebaseDatabaseComponent database;

    public ComponentRuntime(FirebaseDatabaseComponent database) {
        this.database = database;
    }

    public <T> T get(Class<T> type) {
        return type == FirebaseDatabaseComponent.class ? type.cast(database) : null;
    }
}
