/*
 * Ad listener tied to a MeaningChangeActivity that overrides only onAdFailedToLoad, with an empty
 * body, so load failures trigger no action.
 */
package quotes.listeners;

import com.google.android.gms.ads.AdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

public class MeaningChangeListener extends AdListener {

    public final MeaningChangeActivity activity;

    public MeaningChangeListener(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
