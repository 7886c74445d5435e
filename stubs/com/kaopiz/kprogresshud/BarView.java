// Stand-in for KProgressHUD's determinate bar (com.kaopiz:kprogresshud): a horizontal ProgressBar.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.ProgressBar;

public class BarView extends ProgressBar implements Determinate {

    public BarView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
