// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the ad client registry; j.b_4 is the client factory.
package app.factory;

public class wi2 {
    public static final wi2 j = new wi2();

    public final ni2 b_4 = new ni2();
}
