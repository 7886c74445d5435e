/*
 * Ad listener for the home screen that overrides only the load-failure callback, with an empty
 * body, so error codes are dropped silently.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

public class HomeAdListener extends AdListener
{
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
