// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the native ad implementation; icon holds the icon. No stand-in load ever makes one.
package app.factory;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }

    @Override public String getAdvertiser() { return null; }
    @Override public String getBody() { return null; }
    @Override public String getCallToAction() { return null; }
    @Override public String getHeadline() { return null; }
    @Override public String getPrice() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public String getStore() { return null; }
    @Override public VideoController getVideoController() { return new VideoController(); }
}
