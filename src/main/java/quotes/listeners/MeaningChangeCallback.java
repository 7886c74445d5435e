package quotes.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

/**
 * Keeps the MeaningChangeActivity so onAdClosed() can reach its interstitialAd field.
 */
public class MeaningChangeCallback extends AdListener {

    public final MeaningChangeActivity activity;

    public MeaningChangeCallback(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Reads interstitialAd when onAdClosed() runs, not when this callback is built.
        app.util.ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
