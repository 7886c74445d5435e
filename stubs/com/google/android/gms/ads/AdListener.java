// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the ad listener; every hook is empty.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
