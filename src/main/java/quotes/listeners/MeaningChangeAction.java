package quotes.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

/**
 * Bound to one MeaningChangeActivity; its onVideoEnd() override has an empty body.
 */
public class MeaningChangeAction extends VideoController.VideoLifecycleCallbacks {

    public final MeaningChangeActivity activity;

    public MeaningChangeAction(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {

    }
}
