/*
 * Ad listener for the my-creation screen that overrides only load failure, with an empty body, so
 * errors are silently ignored.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class MyCreationCallback extends AdListener
{
    public final MyCreationActivity activity;

    public MyCreationCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
