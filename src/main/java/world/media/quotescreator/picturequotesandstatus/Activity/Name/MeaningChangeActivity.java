/*
 * Shows the text from the Constants.Name extra one character per row so the user can edit it, then
 * returns the result to MeaningEditActivity. onCreate loads a native ad and an interstitial, reads
 * the saved gender and fills the list through MeaningAdapter. On Done the letters collected in the
 * static MeaningAdapter.selectedLetters are copied into Constants, and the edit screen is
 * restarted with the original text.
 */
package world.media.quotescreator.picturequotesandstatus.Activity.Name;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.AdClientRegistry;
import app.factory.AdListenerWrapper;
import app.factory.AdLoaderBuilder;
import app.factory.AdLoaderBuilderFactory;
import app.factory.AdLog;
import app.factory.MediationAdapterCreator;
import app.factory.NativeAdOptionsWrapper;
import app.factory.UnifiedNativeAdListenerWrapper;
import app.slider.MeaningAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import quotes.listeners.MeaningChangeCallback;
import quotes.listeners.MeaningChangeListener;
import quotes.listeners.NativeAdListener;

import java.util.ArrayList;
import java.util.Arrays;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

public class MeaningChangeActivity extends AppCompatActivity
		implements View.OnClickListener {

	public Context context = this;
	public RecyclerView wordList ;
	public MeaningAdapter listAdapter;
	public CardView card;
	public ImageView backButton, doneButton;
	public TextView header;
	/**
	 * Replaced in onCreate by the Constants.Name intent extra and sent back unchanged on Done.
	 */
	public String meaningText = "";
	public InterstitialAd interstitialAd;
	public SharedPreferences prefs;
	/**
	 * Read from the private "Quotes" preferences with "" as default, and only logged in this
	 * class.
	 */
	public String gender = "";
	public ArrayList<String> wordItems = new ArrayList<>();
	public LinearLayout layout;

	@Override
	public void onBackPressed() {
		AdHelper.onBack();
		// Shows the interstitial only if it has loaded, then closes without saving any edits.
		if (interstitialAd.isLoaded()) interstitialAd.show();
		finish();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back:
				onBackPressed();
				break;
			case R.id.img_done:
				// Keep the edited letters for the edit screen.
				Constants.letter_save.clear();
				// letter_save gets a copy of the letters now selected.
				Constants.letter_save.addAll(MeaningAdapter.selectedLetters);
				// letter_edit refers to the same list object as the static selectedLetters, so
				// later changes to that list show through letter_edit but not through letter_save.
				Constants.letter_edit = MeaningAdapter.selectedLetters;
				Intent intent1 = new Intent(context, MeaningEditActivity.class);
				intent1.putExtra(Constants.Name, meaningText);
				// CLEAR_TOP removes any activities above an existing MeaningEditActivity in the
				// task, so the user returns to it rather than stacking a second copy.
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent1);
				if (interstitialAd.isLoaded()) interstitialAd.show();
				finish();

				break;
			default:
				break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meaning_edit);

		MobileAds.initialize(this, getResources().getString(R.string.app_id));

		// Build and load the native ad.
		Context appContext = getApplicationContext();
		// Throws NullPointerException with this message if there is no application context.
		Preconditions.checkNotNull(appContext, "context cannot be null");
		// Stays null if building the loader fails, and loadAd is then skipped.
		AdLoader adLoader = null;
		AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(AdClientRegistry.INSTANCE.clientFactory, appContext, getString(R.string.Native_ID), new MediationAdapterCreator()).create(appContext, false);
		// Each setup step has its own try block, so a failed step only logs a warning and the
		// remaining steps still run.
		try {
			loaderBuilder.addNativeAdListener(new UnifiedNativeAdListenerWrapper(new NativeAdListener(MeaningChangeActivity.this)));
		} catch (RemoteException e) {
			AdLog.warn("Failed to add google native ad listener", e);
		}
		VideoOptions.Builder innerOptionsBuilder = new VideoOptions.Builder();
		// Native ad video starts with sound on.
		innerOptionsBuilder.startMuted = false;
		NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
		adOptionsBuilder.videoOptions = innerOptionsBuilder.build();
		try {
			loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(adOptionsBuilder.build()));
		} catch (RemoteException e) {
			AdLog.warn("Failed to specify native ad options", e);
		}
		try {
			loaderBuilder.setAdListener(new AdListenerWrapper(new MeaningChangeListener(MeaningChangeActivity.this)));
		} catch (RemoteException e) {
			AdLog.warn("Failed to set AdListener.", e);
		}
		try {
			adLoader = new AdLoader(appContext, loaderBuilder.build());
		} catch (RemoteException e) {
			AdLog.error("Failed to build AdLoader.", e);
		}
		if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Intrestial));
		interstitialAd.setAdListener(new MeaningChangeCallback(MeaningChangeActivity.this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		prefs = getSharedPreferences(
				"Quotes", Context.MODE_PRIVATE);

		gender = prefs.getString(Constants.Gender, "");

		// The same text is sent back to MeaningEditActivity on Done.
		meaningText = getIntent().getStringExtra(Constants.Name);
		android.util.Log.d("Name", " "+ meaningText);
		android.util.Log.d("str_gender", " "+ gender);

		header = findViewById(R.id.tv_header);
		header.setVisibility(View.VISIBLE);
		header.setText(getString(R.string.text_edit_meaning));
		backButton = findViewById(R.id.img_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		doneButton = findViewById(R.id.img_done);
		doneButton.setVisibility(View.VISIBLE);
		doneButton.setOnClickListener(this);

		wordList = findViewById(R.id.rv_meaning_list);
		wordList.setLayoutManager(new LinearLayoutManager(MeaningChangeActivity.this, LinearLayoutManager.VERTICAL, false));
		wordList.setItemAnimator(new DefaultItemAnimator());
		wordItems.clear();

		// Split into single characters (negative lookahead skips the start).
		String[] values = meaningText.split("(?!^)");
		// For "abc" values is [a, b, c]. An empty text gives a single empty string, so wordItems
		// then holds one item.
		android.util.Log.d("split_length", ""+values.length);
		// Copied into a new ArrayList so the list can grow or shrink, which the fixed-size
		// Arrays.asList view cannot do.
		wordItems = new ArrayList<>(Arrays.asList(values));
		// The adapter shows wordItems; the Done handler reads the letters from the adapter's
		// static selectedLetters.
		listAdapter = new MeaningAdapter(MeaningChangeActivity.this, wordItems);
		wordList.setAdapter(listAdapter);
	}
}
