// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the ad loader builder's factory.
package app.factory;

import android.content.Context;

public class AdLoaderBuilderFactory {

    public AdLoaderBuilderFactory(AdClientFactory clientFactory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public AdLoaderBuilder create(Context context, boolean local) {
        return new AdLoaderBuilder();
    }
}
