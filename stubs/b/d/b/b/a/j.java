// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the interstitial, com.google.android.gms.ads.InterstitialAd.
package b.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class j extends InterstitialAd {

    public j(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
