package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

import com.google.android.gms.ads.AdListener;

public class HomeAdListener extends AdListener
{
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Error hook left empty; calling it changes nothing on screen.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
