/*
 * Video lifecycle callback for the my-creation screen's ad; only onVideoEnd is overridden, so all
 * other events keep the base class behavior.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class MyCreationAction extends VideoController.VideoLifecycleCallbacks
{
    public final MyCreationActivity activity;

    public MyCreationAction(MyCreationActivity activity)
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
