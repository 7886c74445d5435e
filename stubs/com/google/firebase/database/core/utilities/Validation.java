// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): path checks (keys may not hold . # $ [ ]).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.regex.Pattern;

public class Validation {
    private static final Pattern INVALID = Pattern.compile("[\\[\\].#$]");

    // A path below the root.
    public static void validatePathString(String path) {
        if (INVALID.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    // A path from the root, where the .info branch is allowed.
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path);
    }
}
