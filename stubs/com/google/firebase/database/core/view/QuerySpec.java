// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): QuerySpec (path, parameters).
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

import java.util.Objects;

public class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public boolean isDefault() {
        return params.isDefault();
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    @Override
    public boolean equals(Object o) {
        // Params are compared by identity here, not by value as in the library.
        return o instanceof QuerySpec && ((QuerySpec) o).path.equals(path) && ((QuerySpec) o).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
