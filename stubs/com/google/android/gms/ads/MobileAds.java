// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK start-up, which does nothing here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }

    /**
     * The listener is never called, unlike the SDK's.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
