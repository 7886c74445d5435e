// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the wrapper of a native-ad-loaded listener.
package app.factory;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class x4 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public x4(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
