// Stand-in for the Glide image loader (obfuscated names): Key, a request signature (this loader keeps no cache, so it is only carried).
package b.b.a.n;

public class f {
    public final String key;

    public f(String key) {
        this.key = key;
    }
}
