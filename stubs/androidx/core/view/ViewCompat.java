// Stand-in for AndroidX core's ViewCompat (androidx.core:core): isLaidOut through the framework View.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
