/*
 * Shows a name one character per row and lets the user style it before turning it into an image.
 * The name arrives in an Intent extra and is split into single letters for a vertical list. A
 * banner and an interstitial ad are loaded at start. Toolbar taps toggle a colour panel and a font
 * grid. setFont rebuilds the letter adapter with the chosen typeface, and the two colour dialogs
 * hand their picks to listener objects that receive this activity. Styling state is shared through
 * static fields here and in Constants, which NameActivity resets before opening this screen. Done
 * renders the meaning layout to a bitmap, stores it in the static screenshot field, then starts
 * MeaningBgActivity.
 */
package world.media.quotescreator.picturequotesandstatus.Activity.Name;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import quotes.listeners.ColorMeaningPickListener;
import quotes.listeners.ColorNamePickListener;
import quotes.listeners.MeaningEditCallback;
import quotes.listeners.MeaningEditCancelListener;
import quotes.listeners.MeaningEditConfirmListener;
import quotes.listeners.MeaningEditSelectListener;
import app.slider.FontAdapter;
import app.slider.LetterAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;
import world.media.quotescreator.picturequotesandstatus.Utility.AnimatedRecyclerView;

/**
 * Implements OnClickListener so that one onClick, switching on view id, serves the toolbar
 * buttons, the two panel icons and both colour swatches.
 */
public class MeaningEditActivity extends AppCompatActivity implements View.OnClickListener {
    public AnimatedRecyclerView letterList;
    /**
     * Static, so the bitmap made on done outlives this instance and is reachable by other classes
     * without passing through an Intent; each press of done replaces it.
     */
    public static Bitmap screenshot;
    public TextView headerView, bgNameView, bgTextView, colorNameView, colorMeaningView;
    public ImageView backButton, doneButton, editButton, colorImage, fontImage;
    public RelativeLayout meaningLayout, colorLayout, fontLayout;
    /**
     * Holds one entry per character of name, in order, and is handed to every new LetterAdapter,
     * so onCreate and setFont draw the same letters.
     */
    public ArrayList<String> letters = new ArrayList<>();
    public String name = "";
    /**
     * The two panel flags are true when the next tap should open their panel, so they run opposite
     * to the panel's visibility. fontAnimate is passed to each new FontAdapter.
     */
    public boolean fontAnimate = true, colorPanelShown = true, fontPanelShown = true;
    /**
     * Static, so values survive into the next creation of this activity; NameActivity sets both to
     * 0 before starting it, and every LetterAdapter built here gets their current values.
     */
    public static int nameColor, meaningColor;
    public LetterAdapter letterAdapter;
    public Context context = this;
    public RecyclerView fontList;
    public FontAdapter fontAdapter;
    /**
     * File names found under the assets fonts folder, filled at the end of onCreate; setFont
     * indexes into this array by grid position.
     */
    public String[] fontNames;
    public Typeface typeface;
    public AssetManager assetManager;
    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning_list);

        // The listener object receives this activity, so the initialisation callback can reach its
        // fields.
        MobileAds.initialize(this, new MeaningEditSelectListener(this));

        adContainer = findViewById(R.id.ad_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(bannerAd);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // register the test device
        requestBuilder.params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();

        // The adaptive banner size is asked for in dp, so the screen width in pixels is divided by
        // density; for example 1080 px at density 3.0 gives 360 dp, which is then cast to an int.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        float widthDp = widthPixels / density;

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) widthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

        // The interstitial is loaded now so it can be ready later; MeaningEditCallback is given
        // this activity to react to its ad events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new MeaningEditCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The caller must supply this extra, because the split below needs a non-null string.
        name = getIntent().getStringExtra(Constants.Name);
        Log.d("Name", " " + name);
        headerView = findViewById(R.id.tv_header);
        headerView.setVisibility(View.VISIBLE);
        headerView.setText(getString(R.string.text_name_meaning));
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);
        editButton = findViewById(R.id.img_edit);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);
        meaningLayout = findViewById(R.id.rl_meaning);
        letterList = findViewById(R.id.rv_letters);
        // Letters are stacked top to bottom, one per row.
        letterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        letterList.setItemAnimator(new DefaultItemAnimator());

        fontLayout = findViewById(R.id.rl_font);
        fontList = findViewById(R.id.rv_font);
        // Fonts are shown four per row.
        fontList.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        fontList.setItemAnimator(new DefaultItemAnimator());

        colorLayout = findViewById(R.id.rl_color);
        colorImage = findViewById(R.id.img_color);
        fontImage = findViewById(R.id.img_font);
        bgNameView = findViewById(R.id.tv_bg_name);
        colorNameView = findViewById(R.id.tv_color_name);
        bgTextView = findViewById(R.id.tv_bg_text);
        colorMeaningView = findViewById(R.id.tv_color_meaning);

        // One params object, 120 by 120 pixels with 15-pixel side margins, is shared by both
        // icons; these are raw pixels, so the on-screen size changes with density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120);
        params.setMargins(15, 0, 15, 0);
        colorImage.setLayoutParams(params);
        fontImage.setLayoutParams(params);

        bgNameView.setOnClickListener(this);
        bgTextView.setOnClickListener(this);

        colorImage.setOnClickListener(this);
        fontImage.setOnClickListener(this);

        letters.clear();
        // The regex (?!^) matches every gap between characters except the start, so "Anna" becomes
        // A, n, n, a; a name with no characters yields one empty entry.
        String[] splited = name.split("(?!^)");
        Log.d("split_length", "" + splited.length);
        letters = new ArrayList<String>(Arrays.asList(splited));
        // On a fresh instance typeface has not been assigned yet, so the first adapter gets no
        // font until setFont runs.
        letterAdapter = new LetterAdapter(context, letters, nameColor, meaningColor, typeface);
        letterList.setAdapter(letterAdapter);
        // notify the adapter's observers of the new data
        letterAdapter.notifyDataSetChanged();
        // Replays the list's layout animation on its next layout pass, so the letters animate in.
        letterList.scheduleLayoutAnimation();

        // A stored colour of 0 means none has been picked, because NameActivity resets these to 0,
        // so the app colour is used instead.
        if (Constants.clr_name != 0) {
            bgNameView.setBackgroundColor(Constants.clr_name);
        } else {
            bgNameView.setBackgroundColor(getResources().getColor(R.color.color_app));
        }

        // The meaning swatch falls back to black when no meaning colour is stored.
        if (Constants.clr_meaning != 0) {
            bgTextView.setBackgroundColor(Constants.clr_meaning);
        } else {
            bgTextView.setBackgroundColor(Color.BLACK);
        }
        assetManager = getAssets();
        try {
            // If listing the assets fails, only the stack trace is printed and fontNames keeps its
            // previous value.
            fontNames = assetManager.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the asset font at fontNames[position], records it in Constants.font with IsFont set,
     * and swaps in a new letter adapter so every letter is redrawn in it; position must be a valid
     * index into fontNames.
     */
    public void setFont(int position) {
        Constants.IsFont = true;
        typeface = Typeface.createFromAsset(assetManager,
                "fonts/" + fontNames[position]);
        Constants.font = typeface;
        letterAdapter = new LetterAdapter(context, letters, nameColor, meaningColor, typeface);
        letterList.setAdapter(letterAdapter);
        letterList.scheduleLayoutAnimation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_color:
                // Opening the colour panel always hides the font panel below, so only one panel is
                // open after this tap.
                if (colorPanelShown) {
                    colorLayout.setVisibility(View.VISIBLE);
                    colorPanelShown = false;
                } else {
                    colorPanelShown = true;
                    colorLayout.setVisibility(View.GONE);
                }
                fontLayout.setVisibility(View.GONE);
                break;

            case R.id.img_font:
                if (fontPanelShown) {
                    fontLayout.setVisibility(View.VISIBLE);
                    fontPanelShown = false;
                } else {
                    fontPanelShown = true;
                    fontLayout.setVisibility(View.GONE);
                }
                colorLayout.setVisibility(View.GONE);
                // The font grid adapter is rebuilt on every font tap, whether the panel is being
                // opened or closed.
                fontAdapter = new FontAdapter(context,
                        fontNames, fontAnimate);
                fontList.setAdapter(fontAdapter);
                letterList.scheduleLayoutAnimation();
                break;

            case R.id.img_done:
                // The bitmap takes the layout's current size; the layout must already be measured,
                // as a zero width or height makes createBitmap throw.
                Bitmap mResultBitmap = Bitmap.createBitmap(meaningLayout.getWidth(),
                        meaningLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // Create a canvas with the specified bitmap to draw into
                Canvas mCanvas = new Canvas(mResultBitmap);
                // The background, or white when there is none, is painted first so the letters are
                // drawn over an opaque base.
                Drawable bgDrawable = meaningLayout.getBackground();
                if (bgDrawable != null)
                    bgDrawable.draw(mCanvas);
                else
                    mCanvas.drawColor(Color.WHITE);

                meaningLayout.draw(mCanvas);

                screenshot = mResultBitmap;

                startActivity(new Intent(context, MeaningBgActivity.class));
                break;

            case R.id.tv_bg_name:
                // Builds the name colour picker with a flower wheel of density 12; ok goes through
                // PositiveButtonListener to ColorNamePickListener, which receives this activity to
                // apply the picked colour.
                ColorPickerDialogBuilder nameDialog = new ColorPickerDialogBuilder(context);
                nameDialog.setTitle(R.string.text_choose_colort);
                nameDialog.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                nameDialog.colorPickerView.setDensity(12);
                nameDialog.builder.P.mPositiveButtonText = "ok";
                nameDialog.builder.P.mPositiveButtonListener = new PositiveButtonListener(nameDialog, new ColorNamePickListener(this));
                nameDialog.builder.P.mNegativeButtonText = "cancel";
                nameDialog.builder.P.mNegativeButtonListener = new MeaningEditCancelListener(this);
                nameDialog.isColorEditEnabled = true;
                nameDialog.colorPickerView.setColorEditTextColor(ContextCompat.getColor(this.context, android.R.color.holo_blue_bright));
                nameDialog.build().show();
                break;

            case R.id.tv_bg_text:
                // Same picker as for the name, but ok reaches ColorMeaningPickListener and cancel
                // goes to MeaningEditConfirmListener.
                ColorPickerDialogBuilder meaningDialog = new ColorPickerDialogBuilder(context);
                meaningDialog.setTitle(R.string.text_choose_colort);
                meaningDialog.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                meaningDialog.colorPickerView.setDensity(12);
                meaningDialog.builder.P.mPositiveButtonText = "ok";
                meaningDialog.builder.P.mPositiveButtonListener = new PositiveButtonListener(meaningDialog, new ColorMeaningPickListener(this));
                meaningDialog.builder.P.mNegativeButtonText = "cancel";
                meaningDialog.builder.P.mNegativeButtonListener = new MeaningEditConfirmListener(this);
                meaningDialog.isColorEditEnabled = true;
                meaningDialog.colorPickerView.setColorEditTextColor(ContextCompat.getColor(this.context, android.R.color.holo_blue_bright));
                meaningDialog.build().show();
                break;

            case R.id.img_edit:
                // Passes the unchanged name on under the same extra key this screen reads.
                Intent intent = new Intent(this, MeaningChangeActivity.class);
                intent.putExtra(Constants.Name, name);
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
