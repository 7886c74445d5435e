// Stand-in for KProgressHUD's Determinate (com.kaopiz:kprogresshud): a progress view with a maximum and a progress.
package com.kaopiz.kprogresshud;

public interface Determinate {
    void setMax(int max);

    void setProgress(int progress);
}
