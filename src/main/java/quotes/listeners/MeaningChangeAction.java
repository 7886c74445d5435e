package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

import com.google.android.gms.ads.VideoController;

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
