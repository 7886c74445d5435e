// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the ad client registry, which holds the client factory.
package app.factory;

public class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClientFactory clientFactory = new AdClientFactory();
}
