// Stand-in for Google Mobile Ads (play-services-ads) internals, whose names the SDK obfuscates: the ad loader builder; collects the listeners and options, build() gives the loader state.
package app.factory;

import android.os.RemoteException;

public class AdLoaderBuilder {
    public UnifiedNativeAdListenerWrapper nativeListener;
    public NativeAdOptionsWrapper options;
    public AdListenerWrapper adListener;

    public void addNativeAdListener(UnifiedNativeAdListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
