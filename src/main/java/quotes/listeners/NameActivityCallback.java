package quotes.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

/**
 * Keeps the NameActivity so onAdClosed() can reach its interstitialAd field.
 */
public class NameActivityCallback extends AdListener {

    public final NameActivity activity;

    public NameActivityCallback(NameActivity activity) {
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
