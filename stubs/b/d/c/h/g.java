// Stand-in for the Firebase Realtime Database client (obfuscated names): the database component, which keeps one FirebaseDatabase per repo info.
package b.d.c.h;

import b.d.c.h.n.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class g {
    private final b.d.c.c_2 app;
    private final Map<RepoInfo, f> instances = new HashMap<>();

    public g(b.d.c.c_2 app) {
        this.app = app;
    }

    public synchronized f a(RepoInfo info) {
        f database = instances.get(info);
        if (database == null) {
            database = new f(info, app);
            instances.put(info, database);
        }
        return database;
    }
}
