package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningBgActivity;

/**
 * Keeps the MeaningBgActivity so a() can reach its interstitialAd field when called.
 */
public class MeaningBgCallback extends b.d.b.b.a.c_2 {

    public final MeaningBgActivity activity;

    public MeaningBgCallback(MeaningBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {

    }

    @Override
    public void a() {
        // Reads interstitialAd at call time, so a field replaced after construction is the one
        // passed.
        app.util.ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void a(int i) {

    }
}
