/*
 * When a native ad loads, inflates the google_native_ad layout, fills it through
 * NameActivity.populateNativeAdView and places it in the NameActivity's fl_adplaceholder frame.
 * The frame is cleared first, so each newly loaded ad replaces the previous one instead of being
 * added next to it.
 */
package quotes.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;
import world.media.quotescreator.picturequotesandstatus.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final NameActivity activity;

    public NativeAdLoadedListener(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        NameActivity.populateNativeAdView(activity,nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
