// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the interstitial; every load reports error 3 (no fill) on the main looper, never loaded, show does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.b.a.c_2;

public class InterstitialAd {
    private c_2 listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        c_2 l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.a(3));
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean a() {
        return isLoaded();
    }

    public void show() {
    }

    public void b() {
        show();
    }
}
