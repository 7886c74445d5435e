// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the wrapper of native ad options.
package app.factory;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class c2 {
    public final NativeAdOptions options;

    public c2(NativeAdOptions options) {
        this.options = options;
    }
}
