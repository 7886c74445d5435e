package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

import com.google.android.gms.ads.VideoController;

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
