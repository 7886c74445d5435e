/*
 * Video lifecycle callback for the quotes-list screen's ad; only onVideoEnd is overridden, so
 * other events keep the base class behavior.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

public class QuotesListAction extends VideoController.VideoLifecycleCallbacks
{
    public final QuotesListActivity activity;

    public QuotesListAction(QuotesListActivity activity)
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
