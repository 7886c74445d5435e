/*
 * Timed fallback for the splash screen. When run, it opens HomeActivity and finishes the splash
 * only if interstitialShown is still set, clearing the flag first so SplashCallback's paths skip
 * their own navigation.
 */
package app.listeners;

import android.content.Intent;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.SplashActivity;

public class SplashRunnable implements Runnable
{
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialShown) {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.interstitialShown = false;
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
