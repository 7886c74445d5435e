// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database): the database URL parser.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

import java.net.URI;
import java.net.URISyntaxException;

public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        // The query string is dropped, while the library reads an ns parameter for the namespace.
        return new ParsedUrl(new RepoInfo(uri.getScheme() + "://" + uri.getRawAuthority()), new Path(path));
    }
}
