// Stand-in for AndroidX core's ActivityCompat under its obfuscated name: a(Activity, String[], int) is requestPermissions.
package a.i.d;

import android.app.Activity;
import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
