// Stand-in for AppCompat's AlertController (androidx.appcompat:appcompat): only the dialog parameters the builders fill.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * Holds only the params; AppCompat's AlertController also installs the dialog's views and buttons.
 */
public class AlertController {

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
        public View mView;
    }
}
