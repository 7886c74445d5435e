// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the wrapper of an ad listener.
package app.factory;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
