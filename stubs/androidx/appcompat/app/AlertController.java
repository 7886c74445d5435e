// Stand-in for AppCompat's AlertController (androidx.appcompat:appcompat): only the dialog parameters the builders fill.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    // f title, h message, i/j positive text/listener, k/l negative text/listener, m cancelable
    public static class AlertParams {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
        public View mView;
    }

    // The same parameters under their obfuscated name.
    public static class b_2 extends AlertParams {
    }
}
