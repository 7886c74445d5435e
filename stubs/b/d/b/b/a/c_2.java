// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the ad listener; every hook is empty.
package b.d.b.b.a;

public abstract class c_2 {

    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load with the error code. */
    public void a(int errorCode) {
    }

    /** Ad loaded. */
    public void d() {
    }
}
