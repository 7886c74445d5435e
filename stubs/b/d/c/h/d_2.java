// Stand-in for the Firebase Realtime Database client (obfuscated names): DatabaseReference, a query on a path.
package b.d.c.h;

import b.d.c.h.n.Repo;
import b.d.c.h.n.l;

public class d_2 extends i {
    public d_2(Repo repo, l path) {
        super(repo, path);
    }
}
