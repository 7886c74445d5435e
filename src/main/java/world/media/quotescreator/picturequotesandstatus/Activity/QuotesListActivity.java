/*
 * Screen that shows the rows of one quote category and runs two ad loads. onCreate reads the
 * category from the intent and shows it as the header. It fills a vertical RecyclerView with
 * QuotesAdapter over the rows that DatabaseHelper reads from the table of that name under the
 * app's files directory. It then builds a native ad loader that sends ads to
 * QuotesListNativeAdListener and other ad events to QuotesListAdListener, and it loads an
 * interstitial whose events go to QuotesListCallback.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import app.database.DatabaseHelper;
import app.factory.AdClientRegistry;
import app.factory.AdListenerWrapper;
import app.factory.AdLoaderBuilder;
import app.factory.AdLoaderBuilderFactory;
import app.factory.AdLog;
import app.factory.MediationAdapterCreator;
import app.factory.NativeAdOptionsWrapper;
import app.factory.UnifiedNativeAdListenerWrapper;
import app.listeners.QuotesListAdListener;
import app.listeners.QuotesListCallback;
import app.listeners.QuotesListNativeAdListener;
import app.slider.QuotesAdapter;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

/** Lists the quotes of one category (a table of the downloaded database). */
public class QuotesListActivity extends AppCompatActivity {
    public Context context = this;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_list);
        String category = getIntent().getStringExtra(Constants.Quotes_Category);
        ((TextView) findViewById(R.id.tv_header)).setText(category);
        // The back icon only finishes this screen.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The same category string is both the header text and the table queried, so a null or
        // unknown category goes to DatabaseHelper unchanged.
        list.setAdapter(new QuotesAdapter(this, new DatabaseHelper(this, getFilesDir().getAbsolutePath()).queryTable(category)));

        // native ad loader, as on the category screen
        Context appContext = getApplicationContext();
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(AdClientRegistry.INSTANCE.clientFactory, appContext, getString(R.string.Native_ID), new MediationAdapterCreator()).create(appContext, false);
        try {
            loaderBuilder.addNativeAdListener(new UnifiedNativeAdListenerWrapper(new QuotesListNativeAdListener(this)));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video native ads start with sound on.
            videoOptionsBuilder.startMuted = false;
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.videoOptions = videoOptionsBuilder.build();
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(adOptionsBuilder.build()));
            loaderBuilder.setAdListener(new AdListenerWrapper(new QuotesListAdListener(this)));
            // The load is requested only after the listener, options and ad listener are set on
            // the builder. A RemoteException in any of these steps skips the load and is logged,
            // and the interstitial below still loads.
            new AdLoader(appContext, loaderBuilder.build()).loadAd(new AdRequest.Builder().build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }

        // Requested right away with a default request, independently of the native ad above.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new QuotesListCallback(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
