/*
 * Hosts the quote editor screen, where one text sticker holding the quote sits over a background
 * picture. onCreate wires the views, loads ads, sizes the sticker text to its bounds in addSticker
 * and sets the effect seek bars to neutral positions. onClick shows one tool panel at a time or
 * starts the crop, language, colour-picker and share flows. Crop results come back through
 * onActivityResult and replace originalImage. Every brightness, contrast or saturation change
 * re-filters a fresh copy of originalImage. Saving renders mainLayout to a PNG file and hands its
 * path to ShareActivity.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

import app.listeners.ColorLogListener;
import app.listeners.ColorSelectListener;
import app.listeners.EditActivityCallback;
import app.listeners.EditDialogListener;
import app.listeners.EditValueListener;
import app.listeners.MediaScanClient;
import app.slider.BgAdapter;
import app.slider.FontAdapter;
import app.sticker.element.StickerAddRunnable;
import app.sticker.element.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import world.media.quotescreator.picturequotesandstatus.R;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.Utility.AnimatedRecyclerView;
import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

public class EditActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so other classes can read it. onCreate fills it from the launching intent,
     * addSticker uses it as the sticker text, and the language tool passes it to LangActivity.
     */
    public static String quote_lang;

    /**
     * Static holder for the bitmap returned by the crop flow. The same bitmap becomes both the
     * displayed background and originalImage.
     */
    public static Bitmap sourcebitmap;
    /**
     * Static path of the last PNG saved by the done action. It is set only when the write
     * succeeded.
     */
    public static String imagePath;
    public ColorSeekBar colorSeekBar;
    public ImageView imgDone, imgBack, imageBg, imgChooseColor;
    public AssetManager assetManager;

    public RelativeLayout rlstyle, rlbg, rlEffects, mainLayout;

    public Context context = this;

    static {
        // Loaded once, when the class is first initialized. This is before any instance exists, so
        // the native code used by the photo filters is present by the time onProgressChanged runs.
        System.loadLibrary("NativeImageProcessor");
        quote_lang = "";
    }

    public StickerView stickerView;
    public SeekBar bright, contrast, saturation;
    public RelativeLayout rlStickerColor;
    public TextView tvQuote;


    /**
     * The last values derived from the seek bars. The start values 0, 1 and 1 are the neutral
     * settings that match the initial bar positions.
     */
    public int brightnessFinal = 0;
    public float saturationFinal = 1;
    public float contrastFinal = 1;

    /**
     * originalImage is the unfiltered source that every filter pass copies from. finalImage is
     * that copy and filteredImage is the result shown in imageBg.
     */
    public Bitmap originalImage, finalImage, filteredImage;

    /**
     * File names listed from the assets "fonts" folder. A position in the font grid indexes into
     * this array, and applyFont does the same.
     */
    public String[] FontNames;
    public FontAdapter fontAdapter;
    public ImageView imgSelect, imgBackground, imgStyle, imgColor,
            imgLanguage, imgEffect;
    public TextSticker textSticker;
    public RecyclerView rvStyle;
    public AnimatedRecyclerView rvBGFrame;
    public BgAdapter adapterBg;
    /**
     * Passed unchanged to BgAdapter and FontAdapter when they are built.
     */
    public boolean bactive = false;
    public boolean factive = false;

    public SharedPreferences sp;
    public MediaScannerConnection mediaConnection;


    public InterstitialAd interstitialAd;

    public TextView tvHeader;



    /**
     * Builds the typeface from the asset path "fonts/" plus the name at position, so position must
     * lie within FontNames. It changes the paint of the single textSticker field and then asks
     * stickerView to redraw that sticker.
     */
    public void applyFont(int position) {
        Typeface typeface = Typeface.createFromAsset(assetManager, "fonts/" + FontNames[position]);
        textSticker.textPaint.setTypeface(typeface);
        stickerView.updateSticker(textSticker);

    }

    /**
     * Handles only a successful crop result. Any other request code with RESULT_OK falls through
     * to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results return without calling super.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The request code used when starting CropImageActivity for img_select.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                // Reads the cropped image URI from the result extra and decodes it through the
                // content resolver. Setting originalImage here means later effect changes start
                // from the crop. The seek bar positions are not reset.
                sourcebitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), (intent != null ? (CropImage.ActivityResult) intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT) : null).mUri);
                imageBg.setImageBitmap(sourcebitmap);
                originalImage = sourcebitmap;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Runs the shared back-press handler and the ad SDK back hook before closing the editor.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        StartAppAd.onBackPressed(this);
        finish();
    }

    /**
     * The four tool panels rlbg, rlstyle, rlStickerColor and rlEffects act as one group. Each
     * panel case makes at most one of them visible, so only one tool shows at a time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.img_back:
                onBackPressed();
                break;


            // Shows only the effects panel with the brightness, contrast and saturation bars.
            case R.id.img_effect:
                rlbg.setVisibility(View.GONE);
                rlstyle.setVisibility(View.GONE);
                rlStickerColor.setVisibility(View.GONE);
                rlEffects.setVisibility(View.VISIBLE);
                break;

            case R.id.img_color:
                rlbg.setVisibility(View.GONE);
                rlstyle.setVisibility(View.GONE);
                stickerView.setVisibility(View.VISIBLE);
                rlStickerColor.setVisibility(View.VISIBLE);
                rlEffects.setVisibility(View.GONE);
                // Registered again on every tap, replacing the earlier listener. A colour is
                // applied only when the view holds a sticker and one is selected. The colour
                // always goes to the textSticker field.
                colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
                    public void onColorChangeListener(int position, int value, int color) {

                        if (stickerView.getStickerCount() != 0 && stickerView.getCurrentSticker() != null) {
                            textSticker.textPaint.setColor(color);
                            stickerView.updateSticker(textSticker);
                        }
                    }
                });

                break;
            case R.id.img_background:
                rlbg.setVisibility(View.VISIBLE);
                rlstyle.setVisibility(View.GONE);
                rlStickerColor.setVisibility(View.GONE);
                rlEffects.setVisibility(View.GONE);
                imageBg.setVisibility(View.VISIBLE);
                // The adapter is rebuilt on every tap so the list is redrawn and the layout
                // animation can run again.
                adapterBg = new BgAdapter(context, Constants.bg_Frames, bactive);
                Log.d("size", "" + Constants.bg_Frames.length);
                rvBGFrame.setAdapter(adapterBg);
                rvBGFrame.scheduleLayoutAnimation();
                break;

            case R.id.img_done:
                // The bitmap is the current size of mainLayout, and the whole layout is drawn into
                // it. What is saved is exactly the screen area, with the sticker and the filtered
                // background.
                Bitmap screenShot = Bitmap.createBitmap(
                        mainLayout.getWidth(),
                        mainLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenShot);
                Drawable bgDrawable = mainLayout.getBackground();
                if (bgDrawable != null) {
                    //has background drawable, then draw it on the canvas
                    bgDrawable.draw(canvas);
                } else {
                    //does not have background drawable, then draw white background on the canvas
                    canvas.drawColor(Color.WHITE);
                }

                // draw the view on the canvas
                mainLayout.draw(canvas);
                // The screenshot is also kept in a shared static field, whether or not the file
                // write below succeeds.
                Constants.bitmap_save = screenShot;
                String photopath = "";
                Calendar cal = Calendar.getInstance();
                // Calendar.MONTH is zero-based and every field but the year is padded to two
                // digits, so different times give different names. The name is just the fields
                // joined in this order.
                String captureDate = String.format(Locale.US, "%02d%02d%d%02d%02d%02d", cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH),
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        cal.get(Calendar.SECOND));


                // mkdirs creates any missing parent folders. The later mkdir on the same path only
                // matters if that call did not create it.
                Constants.sdCardir_quotes_Save.mkdirs();
                File photoDir = new File(Constants.sdCardir_quotes_Save + "/");
                photoDir.mkdir();
                File photo = new File(photoDir, captureDate + ".png");

                try {
                    FileOutputStream fos = new FileOutputStream(photo);
                    try {
                        screenShot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        // Passes the saved file path to MediaScanClient, and connect opens the
                        // scanner connection. This happens only after the PNG is fully written.
                        mediaConnection = new MediaScannerConnection(this, new MediaScanClient(this, photo.toString()));
                        mediaConnection.connect();
                        // Set only after the write and flush succeed. On any exception photopath
                        // stays empty.
                        photopath = photo.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        fos.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed write shows the alert and keeps the editor open, so the work is not lost.
                if (photopath.equals("")) {
                    Utils.AlertDialog(context, getString(R.string.text_something_went));
                    break;
                }
                // Kept in the static field as well as in the intent extra.
                imagePath = photopath;


                // ShareActivity is started first. The interstitial is shown only if it has
                // finished loading, and the editor then finishes either way.
                Intent intent = new Intent(context, ShareActivity.class);
                intent.putExtra(Constants.IMAGE_PATH, imagePath);
                startActivity(intent);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                finish();
                break;
            // Hides every panel and opens LangActivity with the quote currently in the sticker.
            case R.id.img_language:
                rlbg.setVisibility(View.GONE);
                rlstyle.setVisibility(View.GONE);
                rlStickerColor.setVisibility(View.GONE);
                rlEffects.setVisibility(View.GONE);
                Intent i_lang = new Intent(context, LangActivity.class);
                i_lang.putExtra(Constants.Quote_lang, quote_lang);
                startActivity(i_lang);
                break;
            case R.id.img_style:
                rlbg.setVisibility(View.GONE);
                rlstyle.setVisibility(View.VISIBLE);
                rlStickerColor.setVisibility(View.GONE);
                rlEffects.setVisibility(View.GONE);
                // FontAdapter gets the same FontNames array that applyFont indexes, so grid
                // positions and font files line up.
                fontAdapter = new FontAdapter(context, FontNames, factive);
                rvStyle.setAdapter(fontAdapter);
                break;

            case R.id.img_select:

                // Builds the crop intent by hand with default CropImageOptions and a null source
                // in the bundle. CropImageActivity therefore has no given image to start from.
                Intent intent1 = new Intent();
                CropImageOptions options = new CropImageOptions();
                options.validate();
                options.validate();
                intent1.setClass(this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, null);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                intent1.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                // The same code is checked in onActivityResult.
                startActivityForResult(intent1, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                break;


            case R.id.img_choose_color:
                // Builds a flower-wheel colour picker with density 12. The colour-change and
                // edit-value listeners get this activity.
                ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this.context);
                builder.setTitle(R.string.text_choose_colort);
                builder.colorPickerView.setColorEditTextColor(R.color.annivarsary);
                builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);

                builder.colorPickerView.setDensity(12);

                builder.colorPickerView.colorChangedListeners.add(new ColorLogListener(this));

                builder.colorPickerView.listeners.add(new EditValueListener(this));

                builder.builder.P.mPositiveButtonText = "ok";
                // PositiveButtonListener wraps the builder together with ColorSelectListener, so
                // pressing ok hands the picked colour to this activity. Cancel goes to
                // EditDialogListener.
                builder.builder.P.mPositiveButtonListener = new PositiveButtonListener(builder, new ColorSelectListener(this));

                builder.builder.P.mNegativeButtonText = "Cancel";
                builder.builder.P.mNegativeButtonListener = new EditDialogListener(this);

                builder.isColorEditEnabled = true;

                // ContextCompat.getColor turns the resource id into an ARGB value before it is set
                // on the colour edit field.
                builder.colorPickerView.setColorEditTextColor(ContextCompat.getColor(this.context, R.color.color_app));
                builder.build().show();

                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);


        // Both ad SDKs are initialized before the interstitial is created. The interstitial starts
        // loading here so it may be ready by the time the done action runs.
        StartAppSDK.init(this, getResources().getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new EditActivityCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        sp = getSharedPreferences("Quotes", MODE_PRIVATE);

        textSticker = new TextSticker(context);
        // Must be read before addSticker runs further down, because addSticker copies quote_lang
        // into the sticker.
        quote_lang = getIntent().getStringExtra(Constants.Quote);
        // When the shared IsFrom flag is set, the saved position under Sp_pos is removed. The flag
        // is then cleared, so later creations keep the saved position.
        if (Constants.IsFrom) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(Constants.Sp_pos);
            editor.commit();
        }
        Log.d("str_quote","" + " "+ Constants.IsFrom);
        Constants.IsFrom = false;
        tvHeader = findViewById(R.id.tv_header); tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setText(getString(R.string.text_edit));
        imgBack = findViewById(R.id.img_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);
        imgDone = findViewById(R.id.img_done);
        imgDone.setVisibility(View.VISIBLE);
        imgDone.setOnClickListener(this);
        mainLayout = findViewById(R.id.rl_main);
        tvQuote = findViewById(R.id.tv_quote);
        stickerView = findViewById(R.id.stickerView);
        imageBg = findViewById(R.id.img_bg);
        imgSelect = findViewById(R.id.img_select);
        imgBackground = findViewById(R.id.img_background);
        imgStyle = findViewById(R.id.img_style);
        imgColor = findViewById(R.id.img_color);
        imgLanguage = findViewById(R.id.img_language);
        imgEffect = findViewById(R.id.img_effect);
        rlstyle = findViewById(R.id.rl_font);
        rvStyle = findViewById(R.id.rv_font);
        // Shows the font previews as a vertical grid four columns wide.
        rvStyle.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        rvStyle.setItemAnimator(new DefaultItemAnimator());

        rlbg = findViewById(R.id.rl_bg);
        rvBGFrame = findViewById(R.id.rv_bg);
        imgChooseColor = findViewById(R.id.img_choose_color);
        rlEffects = findViewById(R.id.rl_effects);
        bright = findViewById(R.id.sb_bright);
        contrast = findViewById(R.id.sb_contrast);
        saturation = findViewById(R.id.sb_saturation);
        colorSeekBar = findViewById(R.id.csk_stickerColor);
        rlStickerColor = findViewById(R.id.rl_stickerColor);

        // One params object, 100 by 100 pixels with 10-pixel side margins, is shared by all six
        // tool icons. The colour-picker icon gets its own 150 by 175.
        LinearLayout.LayoutParams toolParams = new LinearLayout.LayoutParams(100, 100);
        toolParams.setMargins(10, 0, 10, 0);
        imgSelect.setLayoutParams(toolParams);
        imgBackground.setLayoutParams(toolParams);
        imgStyle.setLayoutParams(toolParams);
        imgColor.setLayoutParams(toolParams);
        imgLanguage.setLayoutParams(toolParams);
        imgEffect.setLayoutParams(toolParams);
        LinearLayout.LayoutParams chooseColorParams = new LinearLayout.LayoutParams(150, 175);
        imgChooseColor.setLayoutParams(chooseColorParams);

        imgSelect.setOnClickListener(this);
        imgBackground.setOnClickListener(this);
        imgStyle.setOnClickListener(this);

        imgColor.setOnClickListener(this);

        imgLanguage.setOnClickListener(this);

        imgEffect.setOnClickListener(this);
        imgChooseColor.setOnClickListener(this);

        // Runs after textSticker, quote_lang and stickerView are all set, since addSticker reads
        // every one of them.
        addSticker();

        assetManager = getAssets();

        try {

            FontNames = assetManager.list("fonts");
        } catch (IOException e) {

            e.printStackTrace();
        }
        // Both branches index bg_Frames directly, so pos_bg must be a valid index. For example,
        // pos_bg 3 shows bg_Frames[3] and 0 shows the first frame.
        int pos = Constants.pos_bg;
        if (pos != 0) {
            Log.d("pos_bg", pos + "");
            imageBg.setImageResource(Constants.bg_Frames[pos]);
        } else {
            imageBg.setImageResource(Constants.bg_Frames[0]);
        }

        // Takes the bitmap from the resource drawable, so the frames must decode to a
        // BitmapDrawable. This is the image the effect bars filter until a crop replaces it.
        originalImage = ((BitmapDrawable) imageBg.getDrawable()).getBitmap();
        adapterBg = new BgAdapter(context, Constants.bg_Frames, bactive);
        Log.d("size", "" + Constants.bg_Frames.length);
        rvBGFrame.setAdapter(adapterBg);
        adapterBg.notifyDataSetChanged();
        rvBGFrame.scheduleLayoutAnimation();

        // With a max of 200, brightness runs from -100 to 100 after the offset in
        // onProgressChanged.
        bright.setMax(200);
        // Progress 100 is brightness 0 and progress 10 saturation 1.0: the bars start neutral.
        bright.setProgress(100);

        // Contrast is (progress + 10) * 0.1. Progress 0 gives 1.0, which is neutral, and the max
        // of 20 gives 3.0.
        contrast.setMax(20);
        contrast.setProgress(0);

        // Saturation is progress * 0.1, so the range is 0.0 to 3.0.
        saturation.setMax(30);
        saturation.setProgress(10);

        // The listeners are attached only after the start positions are set, so setting those
        // positions triggers no filter pass.
        bright.setOnSeekBarChangeListener(this);
        contrast.setOnSeekBarChangeListener(this);
        saturation.setOnSeekBarChangeListener(this);

    }

    /**
     * Sizes the quote to the sticker bounds and then adds the sticker to stickerView. The paint is
     * set to 70 only to record maxTextHeight, the starting size. The 40 stored in textSize is the
     * floor the search may shrink to.
     */
    private void addSticker() {

        textSticker.text = quote_lang;
        textSticker.textPaint.setTextSize(70.0F);
        textSticker.maxTextHeight = textSticker.textPaint.getTextSize();
        textSticker.textPaint.setTextSize(40.0F);
        textSticker.textSize = textSticker.textPaint.getTextSize();

        // shrink the text until it fits the sticker bounds; if even the minimum size
        // overflows, cut the last visible line and end it with an ellipsis
        int availableHeight = textSticker.layoutBounds.height();
        int availableWidth = textSticker.layoutBounds.width();
        String text = textSticker.text;
        // Null or empty text, or bounds with no area, skip the sizing entirely. The sticker is
        // then added with the paint left at 40.
        if (text != null && text.length() > 0 && availableHeight > 0 && availableWidth > 0) {
            float targetTextSize = textSticker.maxTextHeight;
            if (!(targetTextSize <= 0.0F)) {
                int textHeight;
                // Measures the wrapped height at the target size and steps down while it exceeds
                // the available height. For example, if the text is too tall at 70 and at 68 but
                // fits at 66, the final size is 66.
                for (textHeight = textSticker.measureHeight(text, availableWidth, targetTextSize);
                        textHeight > availableHeight;
                        textHeight = textSticker.measureHeight(text, availableWidth, targetTextSize)) {
                    float minTextSize = textSticker.textSize;
                    // Once the target has reached the floor, shrinking stops even though the text
                    // still overflows.
                    if (!(targetTextSize > minTextSize)) {
                        break;
                    }
                    // Steps of 2 are clamped to the floor. A target of 41 with a floor of 40
                    // becomes max(39, 40), which is 40, not 39.
                    targetTextSize = Math.max(targetTextSize - 2.0F, minTextSize);
                }
                // Reached only when even the floor size overflows. The text is then cut to fit by
                // laying it out at that size and trimming it.
                if (targetTextSize == textSticker.textSize && textHeight > availableHeight) {
                    TextPaint paint = new TextPaint(textSticker.textPaint);
                    paint.setTextSize(targetTextSize);
                    StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                            textSticker.lineSpacingMultiplier, textSticker.lineSpacingExtra, false);
                    if (layout.getLineCount() > 0) {
                        // getLineForVertical returns the line that holds the bottom edge, and
                        // subtracting one gives the last line lying wholly above it. If the first
                        // line already crosses the edge, the result is -1 and nothing is trimmed.
                        int lastLine = layout.getLineForVertical(availableHeight) - 1;
                        if (lastLine >= 0) {
                            int lineStart = layout.getLineStart(lastLine);
                            int lineEnd = layout.getLineEnd(lastLine);
                            float lineWidth = layout.getLineWidth(lastLine);
                            float ellipsisWidth = paint.measureText("\u2026");
                            // Drops one character at a time from the end of that line until the
                            // line plus the ellipsis fits the width.
                            while (availableWidth < lineWidth + ellipsisWidth) {
                                lineEnd--;
                                lineWidth = paint.measureText(text.subSequence(lineStart, lineEnd + 1).toString());
                            }
                            // Keeps all text up to the trimmed end of the last visible line, drops
                            // the rest, and appends the ellipsis.
                            textSticker.text = text.subSequence(0, lineEnd) + "\u2026";
                        }
                    }
                }
                textSticker.textPaint.setTextSize(targetTextSize);
                // The layout is rebuilt from the possibly shortened text at the chosen size. It
                // uses the bounds width and the sticker's own alignment and spacing.
                textSticker.layout = new StaticLayout(textSticker.text, textSticker.textPaint,
                        textSticker.layoutBounds.width(), textSticker.alignment, textSticker.lineSpacingMultiplier,
                        textSticker.lineSpacingExtra, true);
            }
        }

        // add right away once the view is laid out, otherwise after layout
        if (ViewCompat.isLaidOut(stickerView)) {
            stickerView.addStickerImmediately(textSticker, 1);
        } else {
            stickerView.post(new StickerAddRunnable(stickerView, textSticker, 1));
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Filter myFilter = new Filter();
        if (seekBar.getId() == R.id.sb_bright) {
            // Centres the 0 to 200 bar on zero. For example, progress 150 gives brightness 50 and
            // progress 40 gives -60.
            brightnessFinal = progress - 100;
            // A mutable ARGB_8888 copy is filtered, so originalImage itself is never changed by
            // processFilter.
            finalImage = originalImage.copy(Bitmap.Config.ARGB_8888, true);
            myFilter.subFilters.add(new BrightnessSubFilter(brightnessFinal));

            filteredImage = myFilter.processFilter(finalImage);
            imageBg.setImageBitmap(filteredImage);
        }


        if (seekBar.getId() == R.id.sb_contrast) {
            // For example, progress 5 gives (5 + 10) * 0.1, which is 1.5.
            contrastFinal = (progress + 10) * 0.1f;
            finalImage = originalImage.copy(Bitmap.Config.ARGB_8888, true);

            myFilter.subFilters.add(new ContrastSubFilter(contrastFinal));

            filteredImage = myFilter.processFilter(finalImage);
            imageBg.setImageBitmap(filteredImage);
        }

        if (seekBar.getId() == R.id.sb_saturation) {
            // For example, progress 10 gives 1.0, the neutral start, and progress 25 gives 2.5.
            saturationFinal = progress * 0.1f;
            finalImage = originalImage.copy(Bitmap.Config.ARGB_8888, true);

            myFilter.subFilters.add(new SaturationSubfilter(saturationFinal));

            filteredImage = myFilter.processFilter(finalImage);
            imageBg.setImageBitmap(filteredImage);
        }
    }


    /**
     * Both tracking callbacks are empty. All filtering happens in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
