/*
 * Ad listener tied to a NameActivity that overrides only onAdFailedToLoad, with an empty body, so
 * load failures are ignored.
 */
package quotes.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

public class NameDelegate extends AdListener {

    public final NameActivity activity;

    public NameDelegate(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
