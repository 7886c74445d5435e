// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): video options for native ads.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public boolean startMuted;

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
