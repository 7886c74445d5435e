/*
 * Scans one saved file into the media store through the activity's MediaScannerConnection. Once
 * connected, it requests a scan of filePath, and when the scan completes it disconnects. The null
 * MIME type lets the scanner infer the type from the file extension.
 */
package quotes.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningBgActivity;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient{

    public final MeaningBgActivity activity;
    public final String filePath;

    public MediaScanClient(MeaningBgActivity activity,String filePath) {
        this.activity = activity;
        this.filePath=filePath;
    }

    @Override
    public void onMediaScannerConnected() {
        activity.mediaScanner.scanFile(filePath,null);
        Log.i("msClient obj","connection established");
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        activity.mediaScanner.disconnect();
        Log.i("msClient obj","scan completed");
    }
}
