// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): RepoInfo, the database root (scheme://host[:port]).
package com.google.firebase.database.core;

public class RepoInfo {
    public final String url;

    public RepoInfo(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RepoInfo && ((RepoInfo) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
