// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the ad client factory.
package app.factory;

public class ni2 {
}
