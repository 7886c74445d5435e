// Stand-in for the Firebase Realtime Database client (obfuscated names): a parsed database URL (repo info, path).
package b.d.c.h.n.x0;

import b.d.c.h.n.RepoInfo;

public class g {
    public final RepoInfo a;
    public final b.d.c.h.n.l b;

    public g(RepoInfo a, b.d.c.h.n.l b) {
        this.a = a;
        this.b = b;
    }
}
