// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored and no dimensions are kept.
        return new AdSize();
    }
}
