// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the ad loader, com.google.android.gms.ads.AdLoader.
package b.d.b.b.a;

import android.content.Context;

import app.factory.hj2;
import com.google.android.gms.ads.AdLoader;

public class d_2 extends AdLoader {

    public d_2(Context context, hj2 state) {
        super(context, state);
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
