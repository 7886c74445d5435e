// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the ad loader builder's factory.
package app.factory;

import android.content.Context;

public class qi2 {

    public qi2(ni2 clientFactory, Context context, String adUnitId, ta adapterCreator) {
    }

    public hj2 a(Context context, boolean local) {
        return new hj2();
    }
}
