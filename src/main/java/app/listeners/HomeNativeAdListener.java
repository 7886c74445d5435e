/*
 * Builds the native-ad view that every screen's ad callback shares. place inflates
 * google_native_ad, registers its media, headline, body and call-to-action views, copies the ad's
 * texts into them, and swaps the result into the screen's fl_adplaceholder. Each listener calls
 * place when an ad loads, then attaches its own video lifecycle callbacks only if the returned
 * controller reports video content. The class is both the home screen's listener and the holder of
 * that static helper.
 */
package app.listeners;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;
import world.media.quotescreator.picturequotesandstatus.R;

public class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        VideoController vc = place(activity, nativeAd);
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new HomeAction(activity));
        }
    }

    /**
     * Puts the ad into the screen's fl_adplaceholder with the text assets of
     * NameActivity.populateNativeAdView, for the screens without their own; gives its video controller.
     */
    public static VideoController place(Activity activity, UnifiedNativeAd nativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, so it takes the frame's default layout parameters when
        // addView adds it below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        // These ids must exist in google_native_ad, and the casts below need the three text views
        // to be TextViews.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad in the frame when a later ad loads on the same screen.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        return nativeAd.getVideoController();
    }
}
