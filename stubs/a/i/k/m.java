// Stand-in for AndroidX core's ViewCompat under its obfuscated name: x(View) is isLaidOut.
package a.i.k;

import android.view.View;

public class m {

    public static boolean x(View view) {
        return view.isLaidOut();
    }
}
