/*
 * Translates a quote between two languages with a web API and passes the result to the editing
 * screen. onCreate shows an adaptive banner, loads an interstitial, reads saved state from the
 * "Quotes" preferences, fills the input with the quote from the intent and, when online, starts
 * LoadLanguagesTask. That task fills both spinners from one adapter and sets their starting
 * positions. The spinner listeners set the language codes by indexing Constants.LANGUAGE_CODES at
 * the spinner position. Translate runs TranslateTask, which stores its result in translatedResult.
 * Done sends either the translation or the original quote to EditActivity and saves whether a
 * translation was used.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LangListener;
import app.listeners.LangCallback;
import app.misc.ApiClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.R;

public class LangActivity extends AppCompatActivity implements View.OnClickListener {

    public AdView bAdView;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainerView;

    /**
     * Preferences file "Quotes", holding the IsDone flag and the saved spinner position under
     * Sp_pos.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * toPosition is written to Sp_pos on each target selection. fromPosition is read back from
     * Sp_pos (default 17), so a saved target position becomes the next visit's source position.
     */
    public int fromPosition, toPosition;
    /**
     * isDone is the flag written on Done. wasDoneSaved is its value read at startup, cleared after
     * it is used once.
     */
    public boolean isDone,wasDoneSaved;


    public Spinner fromSpinner, toSpinner;
    public EditText inputText;
    public ImageView backButton, doneButton;
    public TextView headerText, translateButton, translatedText;


    /**
     * Null until LoadLanguagesTask succeeds. Both spinners get no adapter before then, so their
     * selection listeners cannot run before it exists.
     */
    public ArrayAdapter<String> languageAdapter;
    /**
     * The codes stay "en" until a spinner reports a selection, so a translation started before the
     * languages load uses "en-en".
     */
    public String fromLangCode = "en", toLangCode = "en",toLangName="",fromLangName="";
    /**
     * An empty translatedResult means there is no current translation. Done uses this to choose
     * between the original and the translated text.
     */
    public String quoteText = "", textToTranslate = "", translatedResult = "";


    public Context context = this;
    /**
     * Shared by both tasks. Each onPreExecute replaces it with a new HUD, and onPostExecute
     * dismisses whichever is current.
     */
    public KProgressHUD progressDialog;


    /**
     * Shown only when it is loaded, so a tap never waits for the ad.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        showInterstitialAd();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.img_done:


                Log.d("str_output", "" + translatedResult);

                // Both tests hold only for "", so this branch runs when nothing has been
                // translated or the translation was reset. It saves IsDone false and sends the
                // original quote.
                if (translatedResult.equals("") && translatedResult.isEmpty()) {
                    isDone = false;

                    prefsEditor = prefs.edit();
                    prefsEditor.putBoolean(Constants.IsDone, isDone);
                    prefsEditor.apply();

                    Intent translateIntent=new Intent(context, EditActivity.class);
                    translateIntent.putExtra(Constants.Quote, quoteText);
                    // NEW_TASK with CLEAR_TOP removes any activities above an existing
                    // EditActivity in the task before delivering this intent.
                    translateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(translateIntent);

                    showInterstitialAd();
                    finish();
                } else {
                    isDone = true;

                    prefsEditor = prefs.edit();
                    prefsEditor.putBoolean(Constants.IsDone, isDone);
                    prefsEditor.apply();
                    Intent translateIntent=new Intent(context, EditActivity.class);
                    // Sends the text of the output view, which after a successful translation is
                    // the same string as translatedResult.
                    translateIntent.putExtra(Constants.Quote, translatedText.getText().toString());
                    translateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(translateIntent);
                    showInterstitialAd();
                    finish();

                }
                break;


            case R.id.tv_translate:
                textToTranslate = inputText.getText().toString();
                // Empty input only shows an alert; no request is made.
                if (textToTranslate.equals("") || textToTranslate == null) {
                    Utils.AlertDialog(context, getString(R.string.text_plz_enter_text));
                }
                else
                {
                    // Offline, the alert shows and TranslateTask is not started.
                    if (Utils.checkConnection(context))
                    {
                        new TranslateTask().execute(textToTranslate);
                    }
                else
                    {
                        Utils.AlertDialog(context, getString(R.string.text_no_internet));
                    }
            }
            break;

    }

}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lang);

        MobileAds.initialize(this, new LangListener(this));
        adContainerView = findViewById(R.id.ad_view_container);
        bAdView = new AdView(this);
        bAdView.setAdUnitId(getString(R.string.Banner));
        adContainerView.addView(bAdView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The test-device entry is added only to this banner request; the interstitial request
        // below is built without it.
        adRequestBuilder.params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        // The adaptive size is computed from the screen width and set before loadAd, which needs a
        // size.
        AdSize adSize = getAdSize();
        bAdView.setAdSize(adSize);
        bAdView.loadAd(adRequest);

        /* Interstitial ad */
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new LangCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        prefs = getSharedPreferences("Quotes", MODE_PRIVATE);
        wasDoneSaved = prefs.getBoolean(Constants.IsDone, false);
        fromPosition = prefs.getInt(Constants.Sp_pos, 17);
        // The quote arrives under the Quote_lang key, while Done sends it on under the Quote key.
        quoteText = getIntent().getStringExtra(Constants.Quote_lang);


        Log.d("str_quote_lang", " " + quoteText);
        Log.d("str_quote_lang", " " + wasDoneSaved);


        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Change Language");

        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);


        fromSpinner = findViewById(R.id.sp_language_from);
        toSpinner = findViewById(R.id.sp_language_to);
        inputText = findViewById(R.id.edt_text);
        translateButton = findViewById(R.id.tv_translate);
        translatedText = findViewById(R.id.tv_trans_text);

        inputText.setText(quoteText);


        translateButton.setOnClickListener(this);


        // The languages are fetched once per onCreate. Offline, the spinners stay empty and the
        // codes stay at their "en" defaults.
        if (Utils.checkConnection(context)) {
            new LoadLanguagesTask().execute();
        } else {
            Utils.AlertDialog(context, getString(R.string.text_no_internet));
        }


        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                // The spinner position indexes LANGUAGE_CODES directly, so that list must be in
                // the same order as the names returned by fetchLanguages.
                fromLangCode = Constants.LANGUAGE_CODES.get(pos);
                fromLangName = languageAdapter.getItem(pos).toString();


                inputText.setHint(getString(R.string.text_edit_hint) + " ("+ fromLangName +")" );
                Log.d("from_Lang_adapter", "" + fromLangName);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {


                toPosition = pos;

                // Runs on every target selection, including the one set programmatically after
                // loading, so Sp_pos holds DEFAULT_LANG_To_POS unless the user picks another
                // target.
                prefsEditor = prefs.edit();
                prefsEditor.putInt(Constants.Sp_pos, toPosition);
                prefsEditor.apply();

                toLangCode = Constants.LANGUAGE_CODES.get(pos);
                toLangName = languageAdapter.getItem(pos).toString();

                translatedText.setText(getString(R.string.text_translation) + " (" + toLangName + ")"  );
                // The label replaces the translation, so Done sends the original quote again.
                translatedResult = "";

                Log.d("to_Lang_adapter", "" + toLangName);
                Log.d("to_Lang_code", "" + toLangCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the input resets the output view to its label for the current target
                // language and drops the translation.
                if (s.length() == 0) {
                    translatedText.setText(getString(R.string.text_translation) + " ("
                            + toLangName + ")");
                    translatedResult = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });





    }



    public class LoadLanguagesTask extends AsyncTask<Void, Void, List<String>> {
        @Override
        public void onPreExecute() {
            progressDialog = new KProgressHUD(context);
            progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressDialog.setLabel("Loading..");
            progressDialog.setCancellable(false);
            progressDialog.mAnimateSpeed = 2;
            progressDialog.setDimAmount(0.0f);
            progressDialog.show();
        }

        @Override
        public List<String> doInBackground(Void... voids) {
            // Builds BASE_REQ_URL/getLangs with the key and ui=en as query parameters.
            Uri.Builder builder = Uri.parse(Constants.BASE_REQ_URL).buildUpon();
            builder.appendPath("getLangs").appendQueryParameter("key", Constants.Api_Key)
                    .appendQueryParameter("ui", "en");
            // Only the path is logged so the API key stays out of the log
            Log.e("String_Url", String.valueOf(builder.build().getPath()));
            // A null list is handled in onPostExecute as a failed load.
            return ApiClient.fetchLanguages(builder.toString());
        }

        @Override
        public void onPostExecute(List<String> languages) {
            progressDialog.dismiss();
            if (languages != null) {
                Log.d("position", "" + fromPosition);
                // One adapter backs both spinners, so the same position means the same language in
                // each and maps to the same LANGUAGE_CODES entry.
                languageAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, languages);
                languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSpinner.setAdapter(languageAdapter);
                toSpinner.setAdapter(languageAdapter);


                // The saved position is restored only when the last Done stored IsDone true. The
                // flag is then cleared, so a later load in this instance uses the default source
                // position.
                if (wasDoneSaved) {
                    fromSpinner.setSelection(fromPosition);
                    wasDoneSaved = false;
                } else {
                    fromSpinner.setSelection(Constants.DEFAULT_LANG_FROM_POS);
                }
                // This selection fires the target listener, which saves Sp_pos, sets toLangCode
                // and clears translatedResult.
                toSpinner.setSelection(Constants.DEFAULT_LANG_To_POS);

            } else {
                Utils.AlertDialog(context, getString(R.string.text_something_went));
            }
        }
    }

    public class TranslateTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            progressDialog = new KProgressHUD(context);
            progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressDialog.setLabel("Loading..");
            progressDialog.setCancellable(false);
            progressDialog.mAnimateSpeed = 2;
            progressDialog.setDimAmount(0.0f);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... text) {
            Uri.Builder builder = Uri.parse(Constants.BASE_REQ_URL).buildUpon();
            // The lang parameter joins the two codes with a hyphen; for example "en" and "fr" give
            // lang=en-fr. appendQueryParameter encodes the quote text for the URL.
            builder.appendPath("translate").appendQueryParameter("key", Constants.Api_Key)
                    .appendQueryParameter("lang", fromLangCode + "-" + toLangCode)
                    .appendQueryParameter("text", text[0]);
            // Only the path is logged so the API key stays out of the log
            Log.e("String Url ---->", String.valueOf(builder.build().getPath()));
            return ApiClient.fetchTranslation(builder.toString());
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            // A failed request gives null: the alert shows and the last translation, if any, stays.
            if (result == null) {
                Utils.AlertDialog(context, getString(R.string.text_something_went));
                return;
            }
            // Storing the result switches Done to the branch that sends the translation.
            translatedResult = result;
            translatedText.setText(result);

        }
    }
    /**
     * Converts the screen width from pixels to density-independent units, for example 1080 px at
     * density 3.0 gives 360, and asks for an anchored adaptive banner of that width in the current
     * orientation.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
