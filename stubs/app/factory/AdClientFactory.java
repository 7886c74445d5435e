// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the ad client factory.
package app.factory;

public class AdClientFactory {
}
