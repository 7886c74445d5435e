/*
 * Places a loaded native ad on the creations screen through HomeNativeAdListener.place, which
 * builds and shows the shared ad layout, then hooks MyCreationAction to the ad's video events when
 * it has video.
 */
package app.core.common.base.listeners;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.listeners.HomeNativeAdListener;
import app.listeners.MyCreationAction;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class MyCreationNativeCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MyCreationActivity activity;

    public MyCreationNativeCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        // Ads without video get no lifecycle callbacks; the placement above happens either way.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new MyCreationAction(activity));
        }
    }
}
