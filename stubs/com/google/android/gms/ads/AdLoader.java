// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the native ad loader; every load reports error 3 (no fill) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.factory.AdLoaderBuilder;

public class AdLoader {
    private final AdLoaderBuilder state;

    public AdLoader(Context context, AdLoaderBuilder state) {
        this.state = state;
    }

    public void loadAd(AdRequest request) {
        if (state.adListener != null) {
            AdListener listener = state.adListener.listener;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
        }
    }
}
