// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the wrapper of a native-ad-loaded listener.
package app.factory;

public class x4 {
    public final b.d.b.b.a.s.j.a_2 listener;

    public x4(b.d.b.b.a.s.j.a_2 listener) {
        this.listener = listener;
    }
}
