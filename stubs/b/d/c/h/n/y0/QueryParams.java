// Stand-in for the Firebase Realtime Database client (obfuscated names): QueryParams; only the default (the whole value at the path) exists here.
package b.d.c.h.n.y0;

public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    public boolean isDefault() {
        return this == DEFAULT_PARAMS;
    }
}
