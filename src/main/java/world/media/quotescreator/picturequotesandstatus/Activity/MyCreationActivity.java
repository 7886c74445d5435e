/*
 * Shows the images saved in the app-named folder on external storage as a two-column grid, with a
 * swipeable preview dialog and deletion. onCreate starts the StartApp and Mobile Ads SDKs,
 * requests one native ad, then calls loadCreations to fill the shared creationList with absolute
 * paths in reverse name order. The grid adapter and the preview pager adapter are both handed that
 * same list object. deleteCreation rebuilds the pager held in viewpager and notifies the grid
 * adapter, so it needs showPreview to have run and the grid adapter to exist. onCreate creates
 * that adapter only when the list is non-empty.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.listeners.MyCreationCallback;
import app.core.common.base.listeners.MyCreationNativeCallback;
import app.factory.AdClientRegistry;
import app.factory.AdListenerWrapper;
import app.factory.AdLoaderBuilder;
import app.factory.AdLoaderBuilderFactory;
import app.factory.AdLog;
import app.factory.MediationAdapterCreator;
import app.factory.NativeAdOptionsWrapper;
import app.factory.UnifiedNativeAdListenerWrapper;
import app.slider.SdQuotesAdapter;
import app.slider.ImagePagerAdapter;
import app.misc.PageListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import world.media.quotescreator.picturequotesandstatus.R;
import world.media.quotescreator.picturequotesandstatus.Utility.AnimatedRecyclerView;

public class MyCreationActivity extends AppCompatActivity implements View.OnClickListener{
    public ImageView backButton;
    public File selectedFile;
    public File[] files;
    /**
     * Cleared and refilled in place by loadCreations rather than replaced, so every adapter that
     * was handed this list keeps holding the same object.
     */
    public ArrayList<String> creationList = new ArrayList<>();
    public Uri imageUri;
    public AnimatedRecyclerView rv_creation_list;
    public SdQuotesAdapter sdQuotesAdapter;
    public TextView tv_header,tv_quote;
    public Context context = this;
    public DisplayMetrics displayMetrics;
    public Dialog previewDialog;
    public ViewPager viewpager;
    public ImagePagerAdapter imagePagerAdapter;
    public LinearLayout main;
    public CardView cardView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        StartAppSDK.init(context, getResources().getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // build the native ad loader and request an ad
        Context applicationContext = getApplicationContext();
        // Throws NullPointerException with this message if the application context is null.
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        AdLoader adLoader = null;
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderFactory(AdClientRegistry.INSTANCE.clientFactory, applicationContext, getString(R.string.Native_ID), new MediationAdapterCreator()).create(applicationContext, false);
        try {
            // Each builder step has its own try block, so a RemoteException only logs a warning
            // and the later steps still run.
            adLoaderBuilder.addNativeAdListener(new UnifiedNativeAdListenerWrapper(new MyCreationNativeCallback(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // startMuted is false, so video in the native ad starts with sound.
        videoOptionsBuilder.startMuted = false;
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.videoOptions = videoOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(adOptionsBuilder.build()));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new MyCreationCallback(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        try {
            // If build fails, adLoader stays null and the null check below skips the ad request.
            adLoader = new AdLoader(applicationContext, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());
        
        
        tv_header = findViewById(R.id.tv_header);
        tv_header.setText(getString(R.string.text_my_creation));
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        rv_creation_list = findViewById(R.id.rv_creation_list);
        // Two columns filling vertically, not reversed; the orientation constant comes from
        // LinearLayoutManager, which GridLayoutManager extends.
        rv_creation_list.setLayoutManager(new GridLayoutManager(context, 2,LinearLayoutManager.VERTICAL,false));
        rv_creation_list.setItemAnimator(new DefaultItemAnimator());
        tv_quote = findViewById(R.id.tv_quote);
        // The return value is unused here because the list is filled as a side effect. When the
        // folder is missing the list stays cleared, so the empty branch runs.
        loadCreations();
        if (creationList.size() != 0){
            tv_quote.setVisibility(View.GONE);
            rv_creation_list.setVisibility(View.VISIBLE);
            sdQuotesAdapter = new SdQuotesAdapter(context,creationList);
            rv_creation_list.setAdapter(sdQuotesAdapter);
            sdQuotesAdapter.notifyDataSetChanged();
            rv_creation_list.scheduleLayoutAnimation();
        }else {
            tv_quote.setVisibility(View.VISIBLE);
            rv_creation_list.setVisibility(View.GONE);
        }

    }
    /**
     * Builds a new dialog on each call and overwrites the previewDialog, viewpager and
     * imagePagerAdapter fields, opening the pager at the tapped position.
     */
    public void showPreview(int position) {
        displayMetrics = getResources().getDisplayMetrics();

        previewDialog = new Dialog(MyCreationActivity.this);
        previewDialog.setCancelable(true);
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        previewDialog.getWindow().setGravity(Gravity.CENTER);
        previewDialog.setContentView(R.layout.dialog_pager);
        viewpager = previewDialog.findViewById(R.id.viewpager);
        imagePagerAdapter = new ImagePagerAdapter(MyCreationActivity.this,creationList);
       viewpager.setAdapter(imagePagerAdapter);
        viewpager.setPageTransformer(true, new PageListener());
        viewpager.setCurrentItem(position);
        previewDialog.show();
        // The rounded background is applied after show(), once the dialog window exists.
        previewDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog_rounded));
    }
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        // Hands the back press to StartApp before finishing the activity.
        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the header back image is handled; other clicks do nothing.
        if (v.getId() == R.id.img_back){
            onBackPressed();
        }
    }
    public  void deleteCreation(int position){
        // Reloads before indexing, so position refers to the current sorted order. For example,
        // files a.jpg, c.jpg and b.jpg sort to c, b, a, and position 1 deletes b.jpg.
        selectedFile = new File(loadCreations().get(position));
        if (selectedFile.exists()){
            // The result of delete() is ignored; a file that is not removed shows up again after
            // the reload below.
            selectedFile.delete();
        }
        loadCreations();
        // A new pager adapter over the refreshed list replaces the one showPreview created.
        imagePagerAdapter = new ImagePagerAdapter(this,creationList);
        viewpager.setAdapter(imagePagerAdapter);
        imagePagerAdapter.notifyDataSetChanged();
        sdQuotesAdapter.notifyDataSetChanged();
        if (creationList.size() != 0){
            tv_quote.setVisibility(View.GONE);
        }else {
            tv_quote.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Lists every entry of the folder, files or subfolders alike, into creationList. It returns
     * that list, or null when the folder does not exist, in which case the list is left empty.
     */
    public ArrayList<String> loadCreations(){
        creationList.clear();
        File file = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        if (file.isDirectory()){
            files = file.listFiles();
            for (int j = 0; j < files.length;j++){
                Log.d("creationsuits_size",""+files[0]);
               creationList.add(files[j].getAbsolutePath());
            }
            // Sorting ascending and then reversing gives descending path order. For example,
            // a.jpg, b.jpg and c.jpg become c.jpg, b.jpg, a.jpg.
            Collections.sort(creationList);
            Collections.reverse(creationList);
            Log.d("creationsuits_size",creationList.size()+"");
            return creationList;
        }else {
            return null;
        }

    }
}
