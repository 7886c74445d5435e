// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad request; holds nothing, since no load ever fills.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    public static class Params {
        public final Set<String> testDevices = new HashSet<>();
    }

    public static class Builder {
        public final Params params = new Params();

        /**
         * Test devices in params never reach the built request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
