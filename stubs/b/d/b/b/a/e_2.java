// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the ad request and its builder, com.google.android.gms.ads.AdRequest.
package b.d.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {

    public static class a_2 extends AdRequest.Builder {

        public e_2 a() {
            return new e_2();
        }
    }
}
