/*
 * Media scanner client that registers one saved file: once the connection stored in
 * activity.mediaConnection is up, it scans filePath, and when the scan reports back it disconnects
 * that same connection. The activity must assign mediaConnection before connecting, because both
 * callbacks read it.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient
{
    public final EditActivity activity;
    public final String filePath;

    public MediaScanClient(EditActivity activity, String filePath)
    {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onMediaScannerConnected()
    {
        // A null MIME type lets the scanner infer the type from the file extension.
        activity.mediaConnection.scanFile(filePath, null);
        Log.i("msClient obj", "connection established");
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        activity.mediaConnection.disconnect();
        Log.i("msClient obj", "scan completed");
    }
}
