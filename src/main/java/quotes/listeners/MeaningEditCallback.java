package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;

/**
 * Keeps the MeaningEditActivity so a() can reach its interstitialAd field.
 */
public class MeaningEditCallback extends b.d.b.b.a.c_2 {

    public final MeaningEditActivity activity;

    public MeaningEditCallback(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {

    }

    @Override
    public void a() {
        // Reads interstitialAd when a() runs, so a field replaced later is still the one passed.
        app.util.ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void a(int i) {

    }
}
