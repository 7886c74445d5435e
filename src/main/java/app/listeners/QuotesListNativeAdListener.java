/*
 * Native-ad callback for the quote list. It hands placement to HomeNativeAdListener.place and, for
 * video ads only, sends the video lifecycle to QuotesListAction with this activity.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

public class QuotesListNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final QuotesListActivity activity;

    public QuotesListNativeAdListener(QuotesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new QuotesListAction(activity));
        }
    }
}
