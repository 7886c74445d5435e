package quotes.listeners;

import com.google.android.gms.ads.VideoController;

import app.listeners.HomeNativeAdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

public class NativeAdListener implements b.d.b.b.a.s.j.a_2 {

    public final MeaningChangeActivity activity;

    public NativeAdListener(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.b.a.s.j nativeAd) {
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        if (vc.a()) {
            vc.a(new MeaningChangeAction(activity));
        }
    }
}
