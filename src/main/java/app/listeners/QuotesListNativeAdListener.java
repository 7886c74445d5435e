package app.listeners;

import com.google.android.gms.ads.VideoController;

import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

public class QuotesListNativeAdListener implements b.d.b.b.a.s.j.a_2 {

    public final QuotesListActivity activity;

    public QuotesListNativeAdListener(QuotesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.b.a.s.j nativeAd) {
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        if (vc.a()) {
            vc.a(new QuotesListAction(activity));
        }
    }
}
