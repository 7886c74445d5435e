// Stand-in for AppCompat's AlertDialog (androidx.appcompat:appcompat): a framework android.app.AlertDialog built from AlertController params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Extends the framework android.app.AlertDialog; AppCompat's AlertDialog extends AppCompatDialog
 * instead.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        /**
         * Uses no theme and applies only title, message, view, two buttons and cancelable;
         * AppCompat's create uses the builder's theme and also sets cancel, dismiss and key
         * listeners.
         */
        public AlertDialog create() {
            return apply(new AlertDialog(context));
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        // Copies the params onto a new dialog.
        protected <D extends AlertDialog> D apply(D dialog) {
            AlertController.AlertParams p = P;
            if (p.mTitle != null) dialog.setTitle(p.mTitle);
            if (p.mMessage != null) dialog.setMessage(p.mMessage);
            if (p.mView != null) dialog.setView(p.mView);
            if (p.mPositiveButtonText != null) dialog.setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            if (p.mNegativeButtonText != null) dialog.setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            dialog.setCancelable(p.mCancelable);
            return dialog;
        }
    }
}
