// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): FitCenter.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

public class FitCenter extends BitmapTransformation {
    public FitCenter() {
        super(ImageView.ScaleType.FIT_CENTER);
    }
}
