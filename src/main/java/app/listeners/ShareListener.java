package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.ShareActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ShareListener implements OnInitializationCompleteListener
{
    public final ShareActivity activity;

    public ShareListener(ShareActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Empty hook; the adValue passed in is ignored.
     */
    @Override
    public void onInitializationComplete(InitializationStatus adValue)
    {

    }
}
