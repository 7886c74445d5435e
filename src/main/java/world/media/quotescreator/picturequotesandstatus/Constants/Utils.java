/*
 * Two helpers: an alert with one button, and a check for a network connection.
 */
package world.media.quotescreator.picturequotesandstatus.Constants;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    /** Shows the message in an alert with an OK button. */
    public static void AlertDialog(Context context, String message) {
        new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static boolean checkConnection(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network counts as offline; otherwise the network must be connected, not
        // only connecting.
        return info != null && info.isConnected();
    }
}
