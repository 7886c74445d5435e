// Stand-in for Firebase's FirebaseOptions (com.google.firebase:firebase-common): the database URL.
package com.google.firebase;

public class FirebaseOptions {
    public final String databaseUrl;

    FirebaseOptions(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }
}
