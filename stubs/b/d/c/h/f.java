// Stand-in for the Firebase Realtime Database client (obfuscated names): FirebaseDatabase, one per database URL; its repo is made on first use.
package b.d.c.h;

import b.d.c.h.n.Repo;
import b.d.c.h.n.RepoInfo;

public class f {
    public final RepoInfo a;
    public final b.d.c.c_2 b;
    public Repo c;

    public f(RepoInfo a, b.d.c.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
