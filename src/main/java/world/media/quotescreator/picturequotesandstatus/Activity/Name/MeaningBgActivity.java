/*
 * Shows the bitmap held in MeaningEditActivity.screenshot over a background image and saves the
 * combined result. onCreate wires the views, the ads and the list of background frames. onClick
 * handles back, Done, which renders the layout to a PNG and hands its path to ShareActivity, and
 * the select-image button, which opens the crop screen. onActivityResult then takes the cropped
 * photo as the new background. The saved bitmap is also left in Constants.bitmap_save for other
 * screens.
 */
package world.media.quotescreator.picturequotesandstatus.Activity.Name;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.slider.BgAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.impulsive.zoomimageview.ZoomImageView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import quotes.listeners.MediaScanClient;
import quotes.listeners.MeaningBgCallback;

import world.media.quotescreator.picturequotesandstatus.Activity.ShareActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.R;
import world.media.quotescreator.picturequotesandstatus.Utility.AnimatedRecyclerView;

/**
 * Places the bitmap from MeaningEditActivity.screenshot over a selectable background and saves
 * the whole layout as a PNG. savedImagePath and capturedBitmap are static, so they outlive this
 * instance.
 */
public class MeaningBgActivity extends AppCompatActivity
        implements View.OnClickListener {

    public Context context = this;
    public TextView header;
    public ImageView backgroundImage;
    public ImageView doneButton, backButton;
    /**
     * Passed to the BgAdapter constructor in onCreate and not changed anywhere in this class.
     */
    public boolean defaultBg = true;
    public BgAdapter bgAdapter;
    public LinearLayout bgLayout;
    public ImageView selectImageButton;
    public ZoomImageView meaningImage;
    public RelativeLayout mainLayout;
    public AnimatedRecyclerView bgList;
    public MediaScannerConnection mediaScanner;
    public InterstitialAd interstitialAd;
    /**
     * Stays null until the first successful save, because it is assigned only after the PNG was
     * written.
     */
    public static String savedImagePath;
    /**
     * Replaced by each successful crop result; the background view shows the same bitmap object.
     */
    public static Bitmap capturedBitmap;

    /**
     * Shows drawable resource img in the background view, replacing any cropped bitmap shown
     * there, and makes the view visible in case it was hidden.
     */
    public void setBackgroundResource(int img) {

        backgroundImage.setVisibility(View.VISIBLE);
        backgroundImage.setImageResource(img);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or failed result returns before super.onActivityResult, so the superclass
        // never sees non-OK results.
        if (resultCode != RESULT_OK) {

            return;
        }
        // Result of the crop screen started for the custom background.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            try {
                // The cropped image's Uri is read from the parcelable under
                // CROP_IMAGE_EXTRA_RESULT. If loading throws IOException, the previous
                // background stays.
                Uri uri = (intent!=null? (CropImage.ActivityResult)intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT):null).mUri;
                // Decodes the cropped image through the content resolver; the decoded bitmap is
                // kept in the static field as well as shown.
                capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                backgroundImage.setImageBitmap(capturedBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Reached for every OK result, whatever its request code.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        AdHelper.onBack();
        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back :
                onBackPressed();
                break;
            case R.id.img_done :
                // Render the main layout into a bitmap and save it as PNG.

                Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Everything is drawn into this bitmap, so the PNG matches the layout's on-screen
                // size in pixels.
                Canvas canvas = new Canvas(bitmap);
                Drawable bgDrawable = mainLayout.getBackground();
                // With no layout background the canvas is filled white first, so uncovered areas
                // come out white in the PNG rather than transparent.
                if (bgDrawable != null)
                    bgDrawable.draw(canvas);
                else
                    canvas.drawColor(Color.WHITE);
                // Paints the layout's children, the background image and the meaning image, on top
                // of that fill.
                mainLayout.draw(canvas);


                // Set before the write is attempted, so it holds the new bitmap even when saving
                // fails.
                Constants.bitmap_save= bitmap;

                // Two saves within the same second get the same name, and the second write
                // replaces the first file.
                final Calendar cal = Calendar.getInstance();
                // The file name joins zero-based month, day, year, hour, minute and second with no
                // separator, each but the year padded to two digits, so different times give
                // different names.
                String currentTime = String.format(Locale.US, "%02d%02d%d%02d%02d%02d", cal.get(Calendar.MONTH),
                        cal.get(Calendar.DATE), cal.get(Calendar.YEAR), cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));

                Constants.sdCardir_quotes_Save.mkdirs();

                // Names the same directory mkdirs just made; mkdir returns false when it already
                // exists, and the result is not checked.
                File folder = new File(Constants.sdCardir_quotes_Save + "/");
                folder.mkdir();

                File file = new File(folder, currentTime + ".png");

                String path_gen_save = "";

                try {
                    // If the directory could not be created, opening the stream throws, the outer
                    // catch logs it and path_gen_save stays empty.
                    FileOutputStream fout = new FileOutputStream(file);

                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                        fout.flush();
                        fout.close();

                        // The connection is kept in the mediaScanner field; MediaScanClient
                        // receives the saved file's path and decides what happens once connected.
                        mediaScanner = new MediaScannerConnection(MeaningBgActivity.this, new MediaScanClient
                                (MeaningBgActivity.this, file.toString()));
                        mediaScanner.connect();

                        // Reached only after compress, flush, close and connect all returned
                        // without throwing.
                        path_gen_save = file.toString();

                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        // Runs even when compress or the scanner setup throws. An exception from
                        // this close goes to the outer catch.
                        fout.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

                // If writing failed, path_gen_save is still "": the alert says so and this screen
                // stays open, so Done can be tapped again.
                if (path_gen_save.equals("")) {
                    Utils.AlertDialog(context, getString(R.string.text_something_went));
                    break;
                }
                // The static copy outlives this screen; ShareActivity also gets the path as an
                // intent extra.
                savedImagePath = path_gen_save;
                Intent intent = new Intent(context, ShareActivity.class);
                intent.putExtra(Constants.IMAGE_PATH, savedImagePath);
                startActivity(intent);
                // The interstitial is shown only if it finished loading; otherwise the share
                // screen opens without an ad.
                if (interstitialAd.isLoaded()) interstitialAd.show();
                // This screen is finished, so back from ShareActivity does not return here.
                finish();
                break;

            case R.id.img_select_image:
                CropImageOptions options = new CropImageOptions();
                options.validate();
                options.validate();
                Intent cropIntent = new Intent();
                cropIntent.setClass(MeaningBgActivity.this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, null);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                cropIntent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                // The request code is the one onActivityResult checks for the crop result. No
                // source Uri is passed to the crop screen.
                startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning);

        StartAppSDK.init(MeaningBgActivity.this, getResources().getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        // Loaded while the user edits, so an ad may be ready by the time Done is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new MeaningBgCallback(MeaningBgActivity.this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        header = findViewById(R.id.tv_header);
        header.setVisibility(View.VISIBLE);
        header.setText(getString(R.string.text_meaning));
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);

        backgroundImage = findViewById(R.id.img_background);
        meaningImage = findViewById(R.id.img_meaning);
        mainLayout = findViewById(R.id.rl_main);
        bgLayout = findViewById(R.id.ll_bg);
        bgList = findViewById(R.id.rv_background);
        selectImageButton = findViewById(R.id.img_select_image);

        // Sizes are in pixels and replace whatever size the layout file gave the button.
        LinearLayout.LayoutParams paramsOrient = new LinearLayout.LayoutParams(150, 175);
        selectImageButton.setLayoutParams(paramsOrient);
        selectImageButton.setOnClickListener(this);
        // A null screenshot leaves the meaning image empty.
        meaningImage.setImageBitmap(MeaningEditActivity.screenshot);
        // The first frame is shown until the user picks another one or crops a photo.
        backgroundImage.setImageResource(Constants.bg_Frames[0]);

        bgAdapter = new BgAdapter(context, Constants.bg_Frames, defaultBg);
        android.util.Log.d("size", "" + Constants.bg_Frames.length);
        bgList.setAdapter(bgAdapter);
        bgAdapter.notifyDataSetChanged();
        // Runs the list's layout animation on its next layout pass.
        bgList.scheduleLayoutAnimation();

    }
}
