// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the mediation adapter creator.
package app.factory;

public class ta {
}
