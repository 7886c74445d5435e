// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the banner size, com.google.android.gms.ads.AdSize.
package b.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class f extends AdSize {

    public static f a(Context context, int width) {
        return new f();
    }
}
