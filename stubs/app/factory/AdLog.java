// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the SDK's logger, writing to android.util.Log.
package app.factory;

import android.util.Log;

public class AdLog {

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
