/*
 * Shares the image file behind a pager page through the system chooser, with a text line naming
 * the app and linking its store page. The URI is stored in the activity's imageUri field before
 * the send intent is built.
 */
package app.slider;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;
import world.media.quotescreator.picturequotesandstatus.R;

public class ShareClickListener implements View.OnClickListener {
    public final ImagePagerAdapter adapter;
    public final int position;

    public ShareClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyCreationActivity activity = (MyCreationActivity) adapter.context;
        String path = adapter.items.get(position);
        // From API 23 on, the image is shared through a content URI of the app's FileProvider
        if (Build.VERSION.SDK_INT >= 23) {
            // The authority is the package name plus .fileprovider, e.g. com.example.app gives
            // com.example.app.fileprovider; getUriForFile throws if no provider with that
            // authority covers the file's directory.
            String authority = activity.getPackageName() + ".fileprovider";
            File file = new File(path);
            activity.imageUri = FileProvider.getUriForFile(activity, authority, file);
        } else {
            // Below API 23 a plain file URI is sent instead.
            activity.imageUri = Uri.fromFile(new File(path));
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT,
                activity.getResources().getString(R.string.app_name)
                + " Create By Example Studio :  https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, activity.imageUri);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
