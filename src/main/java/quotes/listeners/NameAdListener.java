package quotes.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

/**
 * Bound to one NameActivity; its onVideoEnd() override has an empty body.
 */
public class NameAdListener extends VideoController.VideoLifecycleCallbacks {

    public final NameActivity activity;

    public NameAdListener(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {

    }
}
