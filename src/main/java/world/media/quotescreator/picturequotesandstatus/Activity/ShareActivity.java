/*
 * Shows the picture whose path comes in the IMAGE_PATH extra and sends it to other apps. The share
 * button wraps the file in a FileProvider content URI under the package name plus ".fileprovider"
 * and grants read access to the receiver, so the receiving app needs no storage permission.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

import app.listeners.ShareListener;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.R;

/** Shows the saved picture and shares it. */
public class ShareActivity extends AppCompatActivity {
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        MobileAds.initialize(this, new ShareListener(this));
        imagePath = getIntent().getStringExtra(Constants.IMAGE_PATH);
        ((TextView) findViewById(R.id.tv_header)).setText("Share");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.img_bg)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imagePath)))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser asks the user for a target every time.
            startActivity(Intent.createChooser(intent, "Share"));
        });
    }
}
