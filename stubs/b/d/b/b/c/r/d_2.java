// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the SDK's logger, writing to android.util.Log.
package b.d.b.b.c.r;

import android.util.Log;

public class d_2 {

    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
