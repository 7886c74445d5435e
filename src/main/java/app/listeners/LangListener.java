/*
 * Ads SDK initialization listener tied to the language screen; it stores the activity but does no
 * work, so nothing is sequenced on initialization finishing through this class.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import world.media.quotescreator.picturequotesandstatus.Activity.LangActivity;

public class LangListener implements OnInitializationCompleteListener
{
    public final LangActivity activity;

    public LangListener(LangActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Empty hook; the status passed in is ignored.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status)
    {

    }
}
