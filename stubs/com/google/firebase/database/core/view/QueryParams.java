// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): QueryParams; only the default (the whole value at the path) exists here.
package com.google.firebase.database.core.view;

public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    public boolean isDefault() {
        return this == DEFAULT_PARAMS;
    }
}
