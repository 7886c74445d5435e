// Stand-in for KProgressHUD's determinate progress view (com.kaopiz:kprogresshud), obfuscated name: a horizontal ProgressBar.
package b.g.a;

import android.content.Context;
import android.widget.ProgressBar;

public class c_2 extends ProgressBar {
    public c_2(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    public void a(int progress) {
        setProgress(progress);
    }
}
