/*
 * Reacts to the completion of Mobile Ads SDK initialization with an empty handler, so nothing runs
 * here when setup finishes; the MeaningEditActivity it is built with is kept in a public final
 * field.
 */
package quotes.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;

/**
 * Implements OnInitializationCompleteListener for a MeaningEditActivity; the status passed to onInitializationComplete() is ignored.
 */
public class MeaningEditSelectListener implements OnInitializationCompleteListener {

    public final MeaningEditActivity activity;

    public MeaningEditSelectListener(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
