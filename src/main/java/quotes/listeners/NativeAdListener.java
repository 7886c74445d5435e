/*
 * Native-ad callback for MeaningChangeActivity. HomeNativeAdListener.place builds the ad and shows
 * it in that screen's fl_adplaceholder, and MeaningChangeAction becomes the video lifecycle
 * listener only when the loaded ad has video content.
 */
package quotes.listeners;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.listeners.HomeNativeAdListener;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MeaningChangeActivity activity;

    public NativeAdListener(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new MeaningChangeAction(activity));
        }
    }
}
