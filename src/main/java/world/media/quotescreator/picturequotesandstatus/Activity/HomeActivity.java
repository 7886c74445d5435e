/*
 * Home screen with three image buttons that lead to the name, quotes and creations screens.
 * onCreate initialises Mobile Ads, builds a native ad loader from a builder chain and requests one
 * native ad, loads one interstitial, then gives the three buttons a shared 200 by 200 pixel size
 * and routes their taps to onClick. The quotes button first passes a runtime permission check:
 * openQuotesIfPermitted requests any missing permissions with request code 10, and
 * onRequestPermissionsResult either taps the quotes button again or shows a dialog whose Continue
 * button repeats the check. Back opens the exit screen and finishes this one.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.factory.AdClientRegistry;
import app.factory.AdListenerWrapper;
import app.factory.AdLoaderBuilder;
import app.factory.AdLoaderBuilderFactory;
import app.factory.AdLog;
import app.factory.MediationAdapterCreator;
import app.factory.NativeAdOptionsWrapper;
import app.factory.UnifiedNativeAdListenerWrapper;
import app.listeners.HomeAdListener;
import app.listeners.HomeCallback;
import app.listeners.HomeNativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;
import world.media.quotescreator.picturequotesandstatus.R;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView img_name, img_quotes,img_creation;
    public LinearLayout LinearLayout;
    /**
     * Order matters: onRequestPermissionsResult checks only grantResults[0], the result for the first
     * entry of this array that was still missing when the request was made.
     */
    public String[] permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,  Manifest.permission.READ_EXTERNAL_STORAGE};
    public CardView Cardview;
    public InterstitialAd interstitialAd;



    /**
     * Opens the exit screen and finishes this activity, so home does not stay under it in the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,Activity_Exit.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_name:
                Intent intent = new Intent(this, NameActivity.class);
                startActivity(intent);
                break;

            case R.id.img_creation:
                Intent intent1 = new Intent(this, MyCreationActivity.class);
                startActivity(intent1);
                // The interstitial comes after the creation screen is started, and only when it
                // is loaded. Otherwise the tap just navigates.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;

            case R.id.img_quotes:
                openQuotesIfPermitted();

                break;
        }
    }

    /**
     * Collects every entry of permissions that is not yet granted. If none are missing it opens
     * the quotes screen at once. Otherwise it requests only the missing ones and returns without
     * navigating, leaving the next step to onRequestPermissionsResult. Example: with only CAMERA
     * missing, the request array is {CAMERA}, so grantResults[0] there is the camera result.
     */
    public final void openQuotesIfPermitted() {
        boolean hasPermission = true;
        List<String> permList = new ArrayList<>();
        for (String str : this.permissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                permList.add(str);
            }
        }
        if (permList.isEmpty()) {
            hasPermission = true;
        } else {
            // Request code 10 must match the value tested in onRequestPermissionsResult, or the
            // result is ignored.
            ActivityCompat.requestPermissions(this, permList.toArray(new String[permList.size()]), 10);
        }
        if (hasPermission) {
            Intent intent = new Intent(HomeActivity.this, QuoteNameActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        /*for adMob */
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        /* Native ad loader */
        Context applicationContext = getApplicationContext();
        // Throws NullPointerException with this message if the application context is null, before
        // any ad object is built.
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        AdLoader adLoader = null;
        // The listener, the options and the ad listener are attached before build() makes the
        // loader. Each step logs its RemoteException and continues, so one failure does not skip
        // the rest.
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(AdClientRegistry.INSTANCE.clientFactory, applicationContext, getString(R.string.Native_ID), new MediationAdapterCreator()).create(applicationContext, false);
        try {
            loaderBuilder.addNativeAdListener(new UnifiedNativeAdListenerWrapper(new HomeNativeAdListener(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // With startMuted false, native video ads start with sound on.
        videoOptionsBuilder.startMuted = false;
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.videoOptions = videoOptionsBuilder.build();
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptionsBuilder.build()));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(new HomeAdListener(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        try {
            // If build throws, adLoader stays null and the null check below skips the request, so
            // no native ad is loaded but the screen still opens.
            adLoader = new AdLoader(applicationContext, loaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }

        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        /* Interstitial ad */
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new HomeCallback(HomeActivity.this));
        // Loaded once per onCreate; the creation tap shows it only if this load has finished.
        interstitialAd.loadAd(new AdRequest.Builder().build());


        img_quotes = findViewById(R.id.img_quotes);
        img_name = findViewById(R.id.img_name);
        img_creation = findViewById(R.id.img_creation);

        // One LayoutParams object is shared by all three views, so changing it later resizes all
        // of them. The 200 by 200 values are raw pixels, so the on-screen size depends on the
        // display density.
        android.widget.LinearLayout.LayoutParams layoutParamsPrb = new android.widget.LinearLayout.LayoutParams(200, 200);
        img_quotes.setLayoutParams(layoutParamsPrb);
        img_name.setLayoutParams(layoutParamsPrb);
        img_creation.setLayoutParams(layoutParamsPrb);

        img_quotes.setOnClickListener(this);
        img_name.setOnClickListener(this);
        img_creation.setOnClickListener(this);


    }



    /**
     * Called from the dialog's Continue button. It runs the same check as a tap, so it asks again
     * for whatever is still missing, or opens quotes if everything was granted in the meantime.
     */
    public static void retryQuotesPermission(HomeActivity activity) {
        activity.openQuotesIfPermitted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // An empty result array counts as denied, as does a denied first result. Later
            // entries are not inspected.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Not cancelable, so back or an outside tap cannot close the dialog; only Skip or
                // Continue can.
                builder.P.mCancelable = false;
                builder.P.mTitle = getResources().getString(R.string.app_name);
                builder.P.mMessage = getResources().getString(R.string.text_save_profile_picture_msg);

                builder.P.mNegativeButtonText = getResources().getString(R.string.text_skip);
                builder.P.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                builder.P.mPositiveButtonText = getResources().getString(R.string.text_continue);
                builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HomeActivity.retryQuotesPermission(HomeActivity.this);
                        dialog.dismiss();
                    }
                };

                builder.create().show();

            } else {

                // performClick goes back through onClick and openQuotesIfPermitted, which checks
                // all three permissions again. It opens quotes only if all are now granted, and
                // otherwise requests the rest.
                this.img_quotes.performClick();
            }
        }
    }


}
