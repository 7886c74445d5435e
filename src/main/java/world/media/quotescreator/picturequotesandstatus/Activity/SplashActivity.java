/*
 * Launch screen that loads an interstitial, with SplashCallback receiving its events, and posts
 * SplashRunnable to run five seconds later. The static block loads native-lib before any native
 * method such as stringFromJNIBack can be called.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashCallback;
import app.listeners.SplashRunnable;
import world.media.quotescreator.picturequotesandstatus.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Launcher: shows the splash, then hands over to HomeActivity after the interstitial or the time-out. */
public class SplashActivity extends AppCompatActivity {
    public boolean interstitialShown;
    public InterstitialAd interstitialAd;

    static {
        System.loadLibrary("native-lib");
    }

    /** URL of the exit screen's link list, kept in the native library. */
    public static native String stringFromJNIBack();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set to true before any ad event can arrive, so the listeners that get this activity
        // start from that value.
        interstitialShown = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new SplashCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The Handler is created on the main thread in onCreate, so the 5000 ms delay runs there.
        new Handler().postDelayed(new SplashRunnable(this), 5000);
    }
}
