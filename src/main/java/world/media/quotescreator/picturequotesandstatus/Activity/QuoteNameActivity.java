/*
 * Lists quote categories, each of which is a table name in a SQLite database file cached in a
 * folder on external storage. onCreate starts the ad SDKs, an interstitial and a native ad, and
 * builds a root reference to the default Firebase database. When online with no cached file, it
 * registers a value listener on the QuotesDbLink child; when online with a cached file, it reads
 * table names through loadQuoteNames. loadQuotes enqueues a Retrofit download, and
 * saveQuotesDatabase streams the body to disk while reporting progress through the downloadTask
 * field. DownloadTask drives the progress HUD and, when finished, calls loadQuoteNames.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.ResponseBody;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.AddEventCallbackTask;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;
import com.kaopiz.kprogresshud.Determinate;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.listeners.QuoteNameCallback;
import app.core.common.base.listeners.QuoteNameNativeCallback;
import app.listeners.QuoteNameAdListener;
import app.listeners.QuoteNameHolder;
import app.listeners.QuoteNameFetchCallback;
import app.slider.SliderAdapter;
import app.slider.base.HeightScrollListener;
import app.model.CardItem;
import app.database.DatabaseHelper;
import app.factory.AdClientRegistry;
import app.factory.AdListenerWrapper;
import app.factory.AdLoaderBuilder;
import app.factory.AdLoaderBuilderFactory;
import app.factory.AdLog;
import app.factory.MediationAdapterCreator;
import app.factory.NativeAdOptionsWrapper;
import app.factory.UnifiedNativeAdListenerWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

import world.media.quotescreator.picturequotesandstatus.Constants.Api;
import world.media.quotescreator.picturequotesandstatus.Constants.ApiInterface;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.Constants.RecyclerViewItemClickListener;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.R;

public class QuoteNameActivity extends AppCompatActivity implements RecyclerViewItemClickListener {
    public SliderAdapter quoteNameAdapter;
    public RecyclerView rv_list;
    public LinearLayoutManager layoutManager;
    public Context context = this;
    public DatabaseHelper databaseHelper;
    /**
     * Reference at the database root (Path.EMPTY_PATH); child references are built from its repo
     * and path.
     */
    public DatabaseReference quotesReference;
    public InterstitialAd interstitialAd;
    public KProgressHUD progressDialog;
    /**
     * Must be assigned before saveQuotesDatabase runs, because that method reports progress
     * through it.
     */
    public DownloadTask downloadTask;
    public CardView cardView;
    public LinearLayout linearLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StartAppSDK.init(context, getResources().getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        // resolve the default Firebase database and its root reference
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Throws if this FirebaseApp has been deleted.
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        FirebaseDatabase firebaseDatabase;
        synchronized (FirebaseDatabase.class) {
            // The database URL must be non-empty and must point at the root. A URL with any path
            // after the host gives a non-empty parsed path and throws DatabaseException.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            // The Firebase component hands back the database instance for the repo info parsed
            // from the URL.
            firebaseDatabase = databaseComponent.get(parsedUrl.repoInfo);
        }
        synchronized (firebaseDatabase) {
            // The repo is created lazily and only once, under the instance's own lock, so later
            // references share it.
            if (firebaseDatabase.repo == null) {
                firebaseDatabase.repo = RepoManager.createRepo(firebaseDatabase.app, firebaseDatabase.repoInfo, firebaseDatabase);
            }
        }
        quotesReference = new DatabaseReference(firebaseDatabase.repo, Path.EMPTY_PATH);
        rv_list = findViewById(R.id.rv_list);
        // false keeps items in normal, non-reversed order.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setItemAnimator(new DefaultItemAnimator());
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        // build the native ad loader and request an ad
        Context applicationContext = getApplicationContext();
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderFactory(AdClientRegistry.INSTANCE.clientFactory, applicationContext, getString(R.string.Native_ID), new MediationAdapterCreator()).create(applicationContext, false);
        try {
            adLoaderBuilder.addNativeAdListener(new UnifiedNativeAdListenerWrapper(new QuoteNameNativeCallback(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // startMuted is false, so native ad video starts with sound.
        videoOptionsBuilder.startMuted = false;
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.videoOptions = videoOptionsBuilder.build();
        try {
            adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(adOptionsBuilder.build()));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new QuoteNameAdListener(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // A RemoteException here leaves adLoader null, and the check below then skips the ad
            // request.
            adLoader = new AdLoader(applicationContext, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());
        // The interstitial is requested up front so onItemClick can show it once it has loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new QuoteNameCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // When offline, only an alert is shown and no category is listed, even if a cached
        // database exists.
        if (Utils.checkConnection(context)){
            // getCachedQuotesPath returns an empty string when the quotes folder is missing or
            // empty, which selects the Firebase lookup.
            if (getCachedQuotesPath().equals("") || getCachedQuotesPath()==null){
                // register the value listener on the QuotesDbLink child
                if (quotesReference.path.isEmpty()) {
                    Validation.validateRootPathString("QuotesDbLink");
                } else {
                    Validation.validatePathString("QuotesDbLink");
                }
                // Builds the reference for root/QuotesDbLink from the shared repo.
                Query childReference = new DatabaseReference(quotesReference.repo, quotesReference.path.child(new Path("QuotesDbLink")));
                // QuoteNameHolder is the listener that receives the value event for this query.
                ValueEventRegistration registration = new ValueEventRegistration(childReference.repo, new QuoteNameHolder(this), new QuerySpec(childReference.path, childReference.params));
                ZombieEventManager registrationManager = ZombieEventManager.defaultInstance;
                // Registrations are filed in a global map keyed by registration, with a list per
                // key, and all updates happen under the map's lock.
                synchronized (registrationManager.globalEventRegistrations) {
                    List<EventRegistration> registrations = registrationManager.globalEventRegistrations.get(registration);
                    if (registrations == null) {
                        registrations = new ArrayList<>();
                        registrationManager.globalEventRegistrations.put(registration, registrations);
                    }
                    registrations.add(registration);
                    // A filtered query is also filed under the default query for the same path.
                    if (!registration.spec.isDefault()) {
                        QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path);
                        ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec);
                        List<EventRegistration> defaultRegistrations = registrationManager.globalEventRegistrations.get(defaultRegistration);
                        if (defaultRegistrations == null) {
                            defaultRegistrations = new ArrayList<>();
                            registrationManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                        }
                        defaultRegistrations.add(registration);
                    }
                    registration.isUserInitiated = true;
                    registration.listener = registrationManager;
                }
                // The listener is actually attached by a task scheduled on the repo's run loop,
                // not synchronously here.
                childReference.repo.scheduleNow(new AddEventCallbackTask(childReference, registration));
            }else {
                loadQuoteNames();
            }
        }else {
            Utils.AlertDialog(context,getString(R.string.text_no_internet));
        }


    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        StartAppAd.onBackPressed(this);
        finish();
    }

    public File[] files;

    /**
     * Returns the absolute path of the first entry listFiles gives, whose order is not defined, or
     * an empty string. As a side effect it stores the listing in the files field.
     */
    public final String getCachedQuotesPath(){
        File sdCardir = new File(Constants.sdCardir_quotes + "/");
        String path = "";
        if (sdCardir.exists()){
        files = sdCardir.listFiles();
        Log.d("listFile", ""+files.length);
            if (files.length > 0){
                path = files[0].getAbsolutePath();
            }

        }
        return path;
    }

    public ArrayList<String> tableName = new ArrayList<>();

    /**
     * Builds the category list from the table names of the database at DatabaseHelper.DB_PATH,
     * opened read-only and closed before the adapter is filled.
     */
    public final void loadQuoteNames() {
        databaseHelper = new DatabaseHelper(context, getFilesDir().getAbsolutePath());
        try {
            // An IOException from checkDatabase is only logged; the existence check below decides
            // whether to continue.
            databaseHelper.checkDatabase();
        } catch (IOException e) {
            Log.e("MainActivity", e.getMessage());
        }
        // Nothing to list when no database file could be copied, as when the quotes folder is empty.
        if (!new File(DatabaseHelper.DB_PATH).exists()) return;

        SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseHelper.DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
        // sqlite_master lists schema objects, and type='table' keeps only tables, whose names
        // become the categories.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        ArrayList<String> tables = new ArrayList<>();
        while (c.moveToNext()) {
            String tableName = c.getString(c.getColumnIndex("name"));
            tables.add(tableName);
        }
        c.close();
        db.close();
        // tableName and tables are the same list here, so the sort on the next line also orders
        // tableName.
        tableName = tables;
        Collections.sort(tables);
        Log.d("size_tables",""+tableName.size());
        Log.d("size_tables",""+tableName.toString());
        int itemHeight = (int) getResources().getDimension(R.dimen.custom_item_height);
        quoteNameAdapter = new SliderAdapter(this, itemHeight,this);
        List<CardItem> items = new ArrayList<>();
        for (int i = 0; i < tableName.size(); i++) {
            // Colours are picked by index. Constants.quotes_color needs at least as many entries
            // as there are tables; for example, with 12 tables it needs 12 colours.
            items.add(new CardItem(tableName.get(i), "", Constants.quotes_color[i]));
        }
        quoteNameAdapter.items.addAll(items);
        quoteNameAdapter.notifyDataSetChanged();
        // The adapter is filled even if rv_list is null; it is only attached when the view exists.
        if (rv_list != null) {
            rv_list.setLayoutManager(layoutManager);
            rv_list.setHasFixedSize(true);
            rv_list.setAdapter(quoteNameAdapter);
            rv_list.addOnScrollListener(new HeightScrollListener<>(quoteNameAdapter,
                    layoutManager));
        }

    }

    @Override
    public void onItemClick(int position, List<CardItem> item) {
        Log.d("size_tables",""+item.get(position).toString());
        Intent intent = new Intent(context,QuotesListActivity.class);
        intent.putExtra(Constants.Quotes_Category,item.get(position).title);
        startActivity(intent);
        if (position%2 == 0){
            if (interstitialAd.isLoaded()){
                interstitialAd.show();
            }
        }

    }
    /**
     * The path argument is not used; this simply starts the download.
     */
    public static void reloadQuotes(QuoteNameActivity activity,String path){
        activity.loadQuotes();
    }
    public final void loadQuotes() {
        // Retrofit builds the download call for Constants.QUOTESLINK, and QuoteNameFetchCallback
        // handles the response.
        Call<ResponseBody> call = Api.retrofit.create(ApiInterface.class).downloadFileByUrl(Constants.QUOTESLINK);
        progressDialog = new KProgressHUD(context);
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setLabel("Loading..");
        // The HUD cannot be cancelled, so it stays until DownloadTask dismisses it.
        progressDialog.setCancellable(false);
        progressDialog.mAnimateSpeed = 2;
        // A dim amount of 0 leaves the screen behind the HUD undimmed.
        progressDialog.setDimAmount(0.0F);
        progressDialog.show();

        call.enqueue(new QuoteNameFetchCallback(this));
    }
    /**
     * Runs saveQuotesDatabase on a worker thread. Progress values are pairs of (bytes so far,
     * total bytes), with (100, 100) meaning finished and (-1, -1) meaning failed. The String
     * result is always null.
     */
    public class DownloadTask extends AsyncTask<ResponseBody, Pair<Integer,Long>, String> {

        /**
         * The callback argument is not stored.
         */
        public DownloadTask(QuoteNameCallback quoteNameCallback) {



        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Pair<Integer, Long>[] values) {
            int progress = values[0].first;
            long total = values[0].second;

            Log.d("API_logger", String.valueOf(values[0].second) + " ");
            if (values[0].first == 100)
            {
                progressDialog.dismiss();
                Toast.makeText(context, "sucess", Toast.LENGTH_SHORT).show();
            }
            if(total > 0)
            {
                // Integer percentage of the total. For example, 2048 of 8192 bytes gives 0.25 ×
                // 100 = 25.
                int progressIndicator = (int) (((double) progress / (double) total) * 100);
                // update the progress view of the HUD and dismiss it once the maximum is reached
                KProgressHUD.ProgressDialog hudDialog = progressDialog.mProgressDialog;
                Determinate determinateView = hudDialog.mDeterminateView;
                if (determinateView != null) {
                    determinateView.setProgress(progressIndicator);
                    // Once the percentage reaches the HUD's maximum, an auto-dismiss HUD closes
                    // its dialog.
                    if (progressDialog.mIsAutoDismiss && progressIndicator >= progressDialog.mMaxProgress) {
                        hudDialog.dismiss();
                    }
                }
                progressDialog.setLabel("Progress     "+ progressIndicator +"%");
            }

            if(values[0].first == -1) {
                Utils.AlertDialog(context,getString(R.string.text_File_download_failed));
            }
        }

        /**
         * Exposes the protected publishProgress so the static saveQuotesDatabase can report
         * through this task.
         */
        public void publishDownloadProgress(Pair<Integer,Long> download)
        {
            publishProgress(download);
        }

        @Override
        public String doInBackground(ResponseBody... resp) {

            // The first body passed to execute() is the one saved.
            saveQuotesDatabase(QuoteNameActivity.this,resp[0]);

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            loadQuoteNames();
        }
    }
    /**
     * Copies the response body in 4096-byte chunks into the file Quotesdb inside
     * Constants.sdCardir_quotes, reporting progress after every chunk. If OkHttp does not know the
     * content length it returns -1, so onProgressUpdate skips the percentage.
     */
    public static void saveQuotesDatabase(QuoteNameActivity activity, ResponseBody resp) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                long fileSize = resp.contentLength();

                Log.d("filesize", "File Size=" + fileSize);

                long fileSizeDownloaded = 0;

                // mkdir creates only the last folder level, and its result is ignored.
                Constants.sdCardir_quotes.mkdir();
                File fileDest = new File(Constants.sdCardir_quotes, "Quotesdb");
                inputStream = resp.byteStream();
                // FileOutputStream replaces any existing Quotesdb file.
                outputStream = new FileOutputStream(fileDest);
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Pair<Integer,Long> download=
                            new Pair<Integer,Long>((int)fileSizeDownloaded,fileSize);
                    activity.downloadTask.publishDownloadProgress(download);

                    Log.d("progress", "Progress: " + fileSizeDownloaded + "/" + fileSize + " >>>> " + (float)fileSizeDownloaded / fileSize);




                }

                // The stream is flushed before the finished pair is published.
                outputStream.flush();

                Log.d("destinationfile", fileDest.getParent());

                //remove the dowload dialog

                Pair<Integer,Long> download=
                        new Pair<Integer,Long>(100,100L);
                activity.downloadTask.publishDownloadProgress(download);

            } catch (IOException e) {
                e.printStackTrace();
                Pair<Integer,Long> download=
                        new Pair<Integer,Long>(-1,-1L);
                // An I/O error during the copy reports the failure pair instead of the finished
                // one.
                activity.downloadTask.publishDownloadProgress(download);
            } finally {
                // Streams are closed in finally; an IOException from close falls through to the
                // outer catch.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // The outer catch only sees close failures, which happen on the worker thread.
            e.printStackTrace();
            // A dialog can only be built on the main thread.
            activity.runOnUiThread(() -> Utils.AlertDialog(activity.context, activity.getString(R.string.text_File_download_failed)));
        }

    }
}
