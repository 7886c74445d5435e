// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: native ad options and builder, com.google.android.gms.ads.formats.NativeAdOptions.
package b.d.b.b.a.s;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class c_2 extends NativeAdOptions {

    public static class a_2 extends NativeAdOptions.Builder {

        public c_2 a() {
            return new c_2();
        }
    }
}
