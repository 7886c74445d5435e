// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the mediation adapter creator.
package app.factory;

public class MediationAdapterCreator {
}
