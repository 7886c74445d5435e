/*
 * Reloads a MeaningBgActivity's interstitial ad through ImageSaver.reloadAd after the user closes
 * it; load and load-failure events take no action.
 */
package quotes.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningBgActivity;

/**
 * Keeps the MeaningBgActivity so onAdClosed() can reach its interstitialAd field when called.
 */
public class MeaningBgCallback extends AdListener {

    public final MeaningBgActivity activity;

    public MeaningBgCallback(MeaningBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // Reads the field when the ad closes, so a replaced interstitialAd is the one reloaded.
        app.util.ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
