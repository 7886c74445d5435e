// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a native ad's video controller; the stand-in ads carry no video.
package com.google.android.gms.ads;

import b.d.b.b.a.p.a_2;

public class VideoController {
    private a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
