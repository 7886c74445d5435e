// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the SDK start-up listener.
package b.d.b.b.a.v;

public interface c_2 {
    void a(b_2 status);
}
