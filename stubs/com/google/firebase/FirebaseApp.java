// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common): the default app, its options (database URL) and components.
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.FirebaseDatabaseComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    public final FirebaseOptions options;
    public final ComponentRuntime componentRuntime;

    FirebaseApp(String databaseUrl) {
        options = new FirebaseOptions(databaseUrl);
        componentRuntime = new ComponentRuntime(new FirebaseDatabaseComponent(this));
    }

    // The default app; its database URL is the system property firebase.database.url (a new app when it changes).
    public static synchronized FirebaseApp getInstance() {
        // Unlike Firebase, which reads the default app's options from the app's resources and
        // whose getInstance throws IllegalStateException before initialization, this stub builds
        // the app on demand from a system property.
        String url = System.getProperty("firebase.database.url", "https://project-id.firebaseio.com");
        if (defaultApp == null || !url.equals(defaultApp.options.databaseUrl)) {
            defaultApp = new FirebaseApp(url);
        }
        return defaultApp;
    }

    // Checks that the app is not deleted; apps are never deleted here.
    public void checkNotDeleted() {
    }
}
