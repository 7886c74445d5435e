// Stand-in for the Firebase Realtime Database client (obfuscated names): the default app, its options (database URL) and components.
package b.d.c;

import b.d.c.h.g;

public class c_2 {
    private static c_2 defaultApp;
    public final FirebaseOptions c;
    public final ComponentRuntime d;

    c_2(String databaseUrl) {
        c = new FirebaseOptions(databaseUrl);
        d = new ComponentRuntime(new g(this));
    }

    // The default app; its database URL is the system property firebase.database.url (a new app when it changes).
    public static synchronized c_2 e() {
        String url = System.getProperty("firebase.database.url", "https://project-id.firebaseio.com");
        if (defaultApp == null || !url.equals(defaultApp.c.c)) {
            defaultApp = new c_2(url);
        }
        return defaultApp;
    }

    // Checks that the app is not deleted; apps are never deleted here.
    public void a() {
    }

    public static class FirebaseOptions {
        public final String c;

        FirebaseOptions(String databaseUrl) {
            c = databaseUrl;
        }
    }

    public static class ComponentRuntime {
        private final g database;

        ComponentRuntime(g database) {
            this.database = database;
        }

        public <T> T a(Class<T> type) {
            return type == g.class ? type.cast(database) : null;
        }
    }
}
