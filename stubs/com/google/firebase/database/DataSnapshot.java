// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): DataSnapshot, the value read at a path.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    // The last path segment, null at the root.
    public String getKey() {
        return key;
    }

    // String, Boolean, Long/Integer/Double, Map<String, Object>, List<Object>, or null when nothing is there.
    public Object getValue() {
        return value;
    }
}
