package quotes.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;

/**
 * Keeps the MeaningEditActivity so onAdClosed() can reach its interstitialAd field.
 */
public class MeaningEditCallback extends AdListener {

    public final MeaningEditActivity activity;

    public MeaningEditCallback(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // Reads interstitialAd when onAdClosed() runs, so a field replaced later is still the one passed.
        app.util.ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
