/*
 * Video lifecycle callback for the home screen's ad; only onVideoEnd is overridden, so every other
 * lifecycle event falls through to the base class.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

public class HomeAction extends VideoController.VideoLifecycleCallbacks
{
    public final HomeActivity activity;

    public HomeAction(HomeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Empty hook; nothing runs when onVideoEnd() is called here.
     */
    @Override
    public void onVideoEnd()
    {

    }
}
