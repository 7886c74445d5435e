/*
 * Video lifecycle callback for the quote-name screen's ad; only onVideoEnd is overridden, so all
 * other events keep the base class behavior.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

public class QuoteNameAction extends VideoController.VideoLifecycleCallbacks
{
    public final QuoteNameActivity activity;

    public QuoteNameAction(QuoteNameActivity activity)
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
