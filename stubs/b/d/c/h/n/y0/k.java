// Stand-in for the Firebase Realtime Database client (obfuscated names): QuerySpec (path, parameters).
package b.d.c.h.n.y0;

import b.d.c.h.n.l;

import java.util.Objects;

public class k {
    public final l a;
    public final QueryParams b;

    public k(l a, QueryParams b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return b.isDefault();
    }

    public static k a(l path) {
        return new k(path, QueryParams.DEFAULT_PARAMS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k && ((k) o).a.equals(a) && ((k) o).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
