// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): BitmapTransformation, shown through the view's scale type.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

public abstract class BitmapTransformation {
    public final ImageView.ScaleType scaleType;

    protected BitmapTransformation(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
