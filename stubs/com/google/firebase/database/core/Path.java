// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): Path, a list of keys.
package com.google.firebase.database.core;

public class Path {
    public static final Path EMPTY_PATH = new Path("");
    private final String keys;

    public Path(String path) {
        StringBuilder joined = new StringBuilder();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(key);
            }
        }
        keys = joined.toString();
    }

    public Path child(Path child) {
        return new Path(keys + "/" + child.keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + keys;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
