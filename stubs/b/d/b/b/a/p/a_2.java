// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the video lifecycle callbacks; the hook is empty.
package b.d.b.b.a.p;

public abstract class a_2 {

    /** Video ended. */
    public void a() {
    }
}
