// Stand-in for AppCompat's AlertDialog (androidx.appcompat:appcompat): a framework android.app.AlertDialog built from AlertController params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public AlertController.AlertParams a_5 = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder setTitle(CharSequence title) {
            a_5.f = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a_5.h = message;
            return this;
        }

        public Builder setView(View view) {
            a_5.mView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a_5.i = text;
            a_5.j = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a_5.k = text;
            a_5.l = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a_5.m = cancelable;
            return this;
        }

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
            AlertController.AlertParams p = a_5;
            if (p.f != null) dialog.setTitle(p.f);
            if (p.h != null) dialog.setMessage(p.h);
            if (p.mView != null) dialog.setView(p.mView);
            if (p.i != null) dialog.setButton(BUTTON_POSITIVE, p.i, p.j);
            if (p.k != null) dialog.setButton(BUTTON_NEGATIVE, p.k, p.l);
            dialog.setCancelable(p.m);
            return dialog;
        }
    }
}
