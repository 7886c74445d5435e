// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the native ad implementation; c holds the icon. No stand-in load ever makes one.
package app.factory;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m4 extends UnifiedNativeAd {
    public Image c;

    public static class Image {
        public Drawable b_4;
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
