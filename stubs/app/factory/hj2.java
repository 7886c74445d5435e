// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the ad loader builder; collects the listeners and options, C0() builds the loader state.
package app.factory;

import android.os.RemoteException;

public class hj2 {
    public x4 nativeListener;
    public c2 options;
    public vh2 adListener;

    public void a(x4 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void a(c2 options) throws RemoteException {
        this.options = options;
    }

    public void b(vh2 listener) throws RemoteException {
        adListener = listener;
    }

    public hj2 C0() throws RemoteException {
        return this;
    }
}
