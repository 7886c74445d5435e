// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the wrapper of an ad listener.
package app.factory;

public class vh2 {
    public final b.d.b.b.a.c_2 listener;

    public vh2(b.d.b.b.a.c_2 listener) {
        this.listener = listener;
    }
}
