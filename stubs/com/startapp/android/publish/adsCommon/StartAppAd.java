// Stand-in for the StartApp SDK (com.startapp:inapp-sdk): its splash and back-press ads do nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {

    public static void disableSplash() {
    }

    public static void onBackPressed(Activity activity) {
    }
}
