// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the wrapper of native ad options.
package app.factory;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class NativeAdOptionsWrapper {
    public final NativeAdOptions options;

    public NativeAdOptionsWrapper(NativeAdOptions options) {
        this.options = options;
    }
}
