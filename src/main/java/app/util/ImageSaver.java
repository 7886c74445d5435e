/*
 * One helper that starts a fresh load with a default request on the given interstitial.
 */
package app.util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class ImageSaver {

    /** Requests a new ad on the interstitial. */
    public static void reloadAd(InterstitialAd interstitial) {
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
