package app.core.common.base.listeners;

import com.google.android.gms.ads.VideoController;

import app.listeners.HomeNativeAdListener;
import app.listeners.MyCreationAction;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class MyCreationNativeCallback implements b.d.b.b.a.s.j.a_2 {

    public final MyCreationActivity activity;

    public MyCreationNativeCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.b.a.s.j nativeAd) {
        VideoController vc = HomeNativeAdListener.place(activity, nativeAd);
        if (vc.a()) {
            vc.a(new MyCreationAction(activity));
        }
    }
}
