/*
 * Drives the splash screen's exit through its interstitial. A loaded ad is shown; closing it, or a
 * failed load after a 3000 ms delay, opens HomeActivity and finishes the splash.
 * activity.interstitialShown works as a one-shot gate shared with SplashRunnable: whichever path
 * runs first clears it and navigates, and the others then do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.SplashActivity;

public class SplashCallback extends AdListener
{
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        if (activity.interstitialShown)
        {
            Intent intent = new Intent(activity, HomeActivity.class);
            // Clearing the flag before startActivity stops a later failure timer or SplashRunnable
            // from launching HomeActivity a second time.
            activity.interstitialShown = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onAdLoaded()
    {
        // Shows the ad only when it is loaded and the splash still has its flag set.
        if (activity.interstitialAd.isLoaded() && activity.interstitialShown)
        {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // The no-argument Handler uses the looper of the thread running this callback; after 3000
        // ms the same gated navigation runs.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                if (activity.interstitialShown)
                {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    activity.interstitialShown = false;
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }, 3000);
    }
}
