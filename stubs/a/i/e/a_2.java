// Stand-in for AndroidX core's ContextCompat under its obfuscated name: a(Context, String) is checkSelfPermission.
package a.i.e;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
