package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

/**
 * Keeps the MeaningChangeActivity so a() can reach its interstitialAd field.
 */
public class MeaningChangeCallback extends b.d.b.b.a.c_2 {

    public final MeaningChangeActivity activity;

    public MeaningChangeCallback(MeaningChangeActivity activity) {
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
