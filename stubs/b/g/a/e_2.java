// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), obfuscated name: a dim android.app.Dialog with a ProgressBar and a label.
package b.g.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    public enum c_2 { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    public final b_2 a;
    // f animation speed, h dismiss once the maximum g_3 is reached
    public int f = 1;
    public boolean h = true;
    public int g_3 = 100;

    public e_2(Context context) {
        a = new b_2(context);
        a(c_2.SPIN_INDETERMINATE);
    }

    public e_2 a(c_2 style) {
        a.setProgressView(style == c_2.SPIN_INDETERMINATE ? null : new b.g.a.c_2(a.getContext()));
        if (a.a != null) a.a.setMax(g_3);
        return this;
    }

    public e_2 a(String label) {
        a.label.setText(label);
        a.label.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public e_2 a(boolean cancellable) {
        a.setCancelable(cancellable);
        return this;
    }

    public e_2 a(float dimAmount) {
        a.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public e_2 b() {
        if (!a.isShowing()) a.show();
        return this;
    }

    public void a() {
        if (a.isShowing()) a.dismiss();
    }

    public static class b_2 extends Dialog {
        // the determinate progress view; null for the spinning style
        public b.g.a.c_2 a;
        final TextView label;
        private final LinearLayout box;

        public b_2(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(pad / 2f);
            box.setBackground(bg);
            label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setVisibility(View.GONE);
            box.addView(new ProgressBar(context));
            // the label takes its own width, so the box grows to hold it on one line
            box.addView(label, new LinearLayout.LayoutParams(-2, -2));
            setContentView(box);
        }

        void setProgressView(b.g.a.c_2 view) {
            box.removeViewAt(0);
            a = view;
            box.addView(view != null ? view : new ProgressBar(getContext()), 0,
                    new LinearLayout.LayoutParams(view != null ? box.getPaddingLeft() * 8 : -2, -2));
        }
    }
}
