package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

/**
 * Keeps the NameActivity so a() can reach its interstitialAd field.
 */
public class NameActivityCallback extends b.d.b.b.a.c_2 {

    public final NameActivity activity;

    public NameActivityCallback(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {

    }

    @Override
    public void a() {
        // Reads interstitialAd when a() runs, not when this callback is built.
        app.util.ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void a(int i) {

    }
}
