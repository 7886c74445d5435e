// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: video options and builder, com.google.android.gms.ads.VideoOptions.
package b.d.b.b.a;

import com.google.android.gms.ads.VideoOptions;

public class q extends VideoOptions {

    public static class a_2 extends VideoOptions.Builder {

        public q a() {
            return new q();
        }
    }
}
