package world.media.quotescreator.picturequotesandstatus.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashCallback;
import app.listeners.SplashRunnable;
import b.d.b.b.a.j;
import world.media.quotescreator.picturequotesandstatus.R;

/** Launcher: shows the splash, then hands over to HomeActivity after the interstitial or the time-out. */
public class SplashActivity extends AppCompatActivity {
    public boolean interstitialShown;
    public j interstitialAd;

    static {
        System.loadLibrary("native-lib");
    }

    /** URL of the exit screen's link list, kept in the native library. */
    public static native String stringFromJNIBack();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        interstitialShown = true;
        interstitialAd = new j(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new SplashCallback(this));
        interstitialAd.a(new b.d.b.b.a.e_2.a_2().a());
        new Handler().postDelayed(new SplashRunnable(this), 5000);
    }
}
