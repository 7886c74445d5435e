/*
 * Interstitial listener for the quotes-list screen: on close, activity.interstitialAd goes to
 * ImageSaver.reloadAd, while load success and load failure produce no action.
 */
package app.listeners;

import app.util.ImageSaver;
import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

import com.google.android.gms.ads.AdListener;

public class QuotesListCallback extends AdListener
{
    public final QuotesListActivity activity;

    public QuotesListCallback(QuotesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
