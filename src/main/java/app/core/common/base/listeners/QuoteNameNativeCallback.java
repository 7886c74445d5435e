/*
 * Handles native ads for the quote-name screen the same way as the other callbacks:
 * HomeNativeAdListener.place puts the ad in this activity's fl_adplaceholder, and QuoteNameAction
 * gets video lifecycle events only when the ad carries video.
 */
package app.core.common.base.listeners;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.listeners.HomeNativeAdListener;
import app.listeners.QuoteNameAction;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

public class QuoteNameNativeCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final QuoteNameActivity activity;

    public QuoteNameNativeCallback(QuoteNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // place looks up fl_adplaceholder in this activity, so the layout holding it must already
        // be set.
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new QuoteNameAction(activity));
        }
    }
}
