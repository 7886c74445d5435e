// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the unified native ad, com.google.android.gms.ads.formats.UnifiedNativeAd, and its loaded listener.
package b.d.b.b.a.s;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class j extends UnifiedNativeAd {

    public interface a_2 {
        void a(j nativeAd);
    }
}
