// Stand-in for the Firebase Realtime Database client (obfuscated names): Query (repo, path, parameters).
package b.d.c.h;

import b.d.c.h.n.Repo;
import b.d.c.h.n.l;
import b.d.c.h.n.y0.QueryParams;

public class i {
    public final Repo a;
    public final l b_4;
    public final QueryParams c;

    public i(Repo a, l b_4) {
        this.a = a;
        this.b_4 = b_4;
        this.c = QueryParams.DEFAULT_PARAMS;
    }
}
