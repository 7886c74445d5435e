// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the wrapper of a native-ad-loaded listener.
package app.factory;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdListenerWrapper {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public UnifiedNativeAdListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
