// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a native ad's video controller; the stand-in ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    // the hook is empty
    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
