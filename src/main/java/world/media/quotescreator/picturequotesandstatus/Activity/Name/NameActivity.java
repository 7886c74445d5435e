/*
 * Collects a name and a gender choice, checks both, resets the shared editing state and opens
 * MeaningEditActivity with the name stripped of spaces. onCreate starts the StartApp SDK and
 * Mobile Ads, then builds a native ad loader through the app.factory classes, with listener
 * objects that receive this activity. It also loads an interstitial that is shown right after the
 * next screen is launched. populateNativeAdView is a static helper that maps a loaded native ad's
 * assets onto the views of a UnifiedNativeAdView, hiding each asset the ad lacks. Back presses run
 * the ad back-press hooks before the screen finishes.
 */
package world.media.quotescreator.picturequotesandstatus.Activity.Name;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.factory.AdClientFactory;
import app.factory.AdClientRegistry;
import app.factory.AdListenerWrapper;
import app.factory.AdLoaderBuilder;
import app.factory.AdLoaderBuilderFactory;
import app.factory.AdLog;
import app.factory.MediationAdapterCreator;
import app.factory.NativeAdOptionsWrapper;
import app.factory.UnifiedNativeAdImpl;
import app.factory.UnifiedNativeAdListenerWrapper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import quotes.listeners.GenderChangeListener;
import quotes.listeners.NameActivityCallback;
import quotes.listeners.NameAdListener;
import quotes.listeners.NameDelegate;
import quotes.listeners.NativeAdLoadedListener;

import java.util.ArrayList;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

public class NameActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView headerView, startButton;
    public ImageView backButton;
    public RadioGroup genderGroup;
    public RadioButton maleButton, femaleButton;
    public EditText nameInput;
    /**
     * One animation instance is reused for every invalid-input shake.
     */
    public Animation shakeAnimation;
    public Context context = this;
    public InterstitialAd interstitialAd;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        // StartApp is set up with the application ID from resources, and its splash ad is turned
        // off before any screen content is shown.
        StartAppSDK.init(this, getResources().getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        Preconditions.checkNotNull(this, "context cannot be null");
        // The client factory comes from the registry singleton; throw null raises a
        // NullPointerException, so onCreate cannot go on without a registered factory.
        AdClientFactory adClientFactory = AdClientRegistry.INSTANCE.clientFactory;
        AdLoader adLoader = null;
        if (adClientFactory == null) {
            throw null;
        }
        // The loader builder is created for the native ad unit ID from resources.
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderFactory(adClientFactory, this, getString(R.string.Native_ID), new MediationAdapterCreator()).create(this, false);

        // Each builder step has its own try, so a RemoteException in one step is only logged and
        // the later steps still run.
        try {
            adLoaderBuilder.addNativeAdListener(new UnifiedNativeAdListenerWrapper(new NativeAdLoadedListener(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads are set to start with sound on.
        videoOptionsBuilder.startMuted = false;
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.videoOptions = videoOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(adOptionsBuilder.build()));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new NameDelegate(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        try {
            // If building fails, adLoader stays null and the null check below skips loading.
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        // NameActivityCallback is given this activity to handle the interstitial's ad events.
        interstitialAd.setAdListener(new NameActivityCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Opens the private preferences file named "Quotes".
        preferences = this.getSharedPreferences("Quotes", Context.MODE_PRIVATE);

        headerView = findViewById(R.id.tv_header);
        headerView.setVisibility(View.VISIBLE);
        headerView.setText(getString(R.string.text_name));
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        genderGroup = findViewById(R.id.radio_group);
        maleButton = findViewById(R.id.rb_male);
        femaleButton = findViewById(R.id.rb_female);
        nameInput = findViewById(R.id.edt_name);

        startButton = findViewById(R.id.tv_start);

        // The start button is fixed at 250 by 70 raw pixels.
        LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(250, 70);
        startButton.setLayoutParams(startParams);
        startButton.setOnClickListener(this);

        // GenderChangeListener receives this activity to react to a change of the checked radio
        // button.
        genderGroup.setOnCheckedChangeListener(new GenderChangeListener(this));
    }

    /**
     * Fills a native ad view from a loaded ad: each view is first registered with the ad view,
     * then set from its asset or hidden when that asset is null, and the ad is attached last.
     */
    public static void populateNativeAdView(NameActivity nameActivity, UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {
        // A null activity raises a NullPointerException before any view is touched.
        if (nameActivity == null) {
            throw null;
        }
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Registering each view's role must come before setNativeAd, so the ad view knows which
        // child shows which asset.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Assets that are missing are hidden.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action view is cast to AppCompatTextView, so the layout must use that type
        // for ad_call_to_action.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read through the UnifiedNativeAdImpl cast, so nativeAd must be one or a
        // ClassCastException follows.
        UnifiedNativeAdImpl impl = (UnifiedNativeAdImpl) nativeAd;
        if (impl.icon == null) {
            // A missing icon uses GONE, so it gives up its space; the other missing assets use
            // INVISIBLE and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    impl.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // NameAdListener is attached only when the ad has video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new NameAdListener(nameActivity));
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_start:
                // A name of only spaces counts as empty, as the spaces are removed below.
                if (nameInput.getText().toString().equals("")
                        || nameInput.getText().toString().replace(" ", "").isEmpty()) {
                    nameInput.startAnimation(shakeAnimation);
                } else if (genderGroup.getCheckedRadioButtonId() == -1) {
                    maleButton.startAnimation(shakeAnimation);
                    femaleButton.startAnimation(shakeAnimation);
                } else {
                    // Reset before every new name so MeaningEditActivity starts with unset
                    // colours, no font and empty letter lists.
                    Constants.clr_name = 0;
                    Constants.clr_meaning = 0;
                    Constants.IsFont = false;
                    MeaningEditActivity.nameColor = 0;
                    MeaningEditActivity.meaningColor = 0;
                    Constants.letter_edit = new ArrayList<>();
                    Constants.letter_save = new ArrayList<>();
                    Intent intent = new Intent(this, MeaningEditActivity.class);
                    // Spaces are removed, so "Mary Ann" is passed as "MaryAnn" and the next
                    // screen's letter list gets no space rows.
                    intent.putExtra(Constants.Name, nameInput.getText().toString().replace(" ", ""));
                    startActivity(intent);
                    // The interstitial is shown only when it is loaded, after the
                    // next screen has already been started.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        AdHelper.handleBackPress();
        StartAppAd.onBackPressed(this);
        finish();
    }
}
