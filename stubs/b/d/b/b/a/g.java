// Stand-in for Google Mobile Ads (play-services-ads), obfuscated name: the banner view, com.google.android.gms.ads.AdView.
package b.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class g extends AdView {

    public g(Context context) {
        super(context);
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
