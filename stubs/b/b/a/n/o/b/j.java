// Stand-in for the Glide image loader (obfuscated names): DownsampleStrategy; every load here keeps the decoded size near the screen width.
package b.b.a.n.o.b;

public class j {
    public static final j a = new j();
    public static final j c = new j();
}
