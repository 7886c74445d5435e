// Stand-in for KProgressHUD (com.kaopiz:kprogresshud): a dim android.app.Dialog with a ProgressBar and a label.
package com.kaopiz.kprogresshud;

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

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    public final ProgressDialog mProgressDialog;
    // dismissed once the maximum progress is reached when mIsAutoDismiss is set
    public int mAnimateSpeed = 1;
    public boolean mIsAutoDismiss = true;
    public int mMaxProgress = 100;

    public KProgressHUD(Context context) {
        mProgressDialog = new ProgressDialog(context);
        setStyle(Style.SPIN_INDETERMINATE);
    }

    public KProgressHUD setStyle(Style style) {
        // Every determinate style gets a bar here, whereas KProgressHUD draws a pie for
        // PIE_DETERMINATE and a ring for ANNULAR_DETERMINATE.
        mProgressDialog.setProgressView(style == Style.SPIN_INDETERMINATE ? null : new BarView(mProgressDialog.getContext()));
        if (mProgressDialog.mDeterminateView != null) mProgressDialog.mDeterminateView.setMax(mMaxProgress);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mProgressDialog.label.setText(label);
        mProgressDialog.label.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mProgressDialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        mProgressDialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
        return this;
    }

    public void dismiss() {
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    public static class ProgressDialog extends Dialog {
        // the determinate progress view; null for the spinning style
        public Determinate mDeterminateView;
        final TextView label;
        private final LinearLayout box;

        public ProgressDialog(Context context) {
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

        void setProgressView(BarView view) {
            box.removeViewAt(0);
            mDeterminateView = view;
            box.addView(view != null ? view : new ProgressBar(getContext()), 0,
                    new LinearLayout.LayoutParams(view != null ? box.getPaddingLeft() * 8 : -2, -2));
        }
    }
}
