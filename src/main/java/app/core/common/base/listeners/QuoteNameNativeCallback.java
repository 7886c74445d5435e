package app.core.common.base.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listeners.HomeNativeAdListener;
import app.listeners.QuoteNameAction;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;
import world.media.quotescreator.picturequotesandstatus.R;

public class QuoteNameNativeCallback implements b.d.b.b.a.s.j.a_2 {

    public final QuoteNameActivity activity;

    public QuoteNameNativeCallback(QuoteNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.b.a.s.j nativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        HomeNativeAdListener.populate(nativeAd, adView);
        VideoController vc = nativeAd.h();
        if (vc.a()) {
            vc.a(new QuoteNameAction(activity));
        }
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
