// Stand-in for AppCompat's AlertDialog and its Builder under their obfuscated names (a.b.k.g, g.a_2): the same classes as androidx.appcompat.app.AlertDialog.
package a.b.k;

import android.content.Context;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class g extends AlertDialog {

    protected g(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        // The builder's params under the obfuscated type; the same object as AlertDialog.Builder.a_5.
        public AlertController.b_2 a_5 = new AlertController.b_2();

        public a_2(Context context) {
            super(context);
            super.a_5 = a_5;
        }

        public g a() {
            return apply(new g(getContext()));
        }
    }
}
