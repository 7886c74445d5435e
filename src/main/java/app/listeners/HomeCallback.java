/*
 * Interstitial listener for the home screen: closing the ad passes activity.interstitialAd to
 * ImageSaver.reloadAd, while successful and failed loads trigger no action here.
 */
package app.listeners;

import app.util.ImageSaver;
import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

import com.google.android.gms.ads.AdListener;

public class HomeCallback extends AdListener
{
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity) {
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
