// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the wrapper of an ad listener.
package app.factory;

import com.google.android.gms.ads.AdListener;

public class vh2 {
    public final AdListener listener;

    public vh2(AdListener listener) {
        this.listener = listener;
    }
}
