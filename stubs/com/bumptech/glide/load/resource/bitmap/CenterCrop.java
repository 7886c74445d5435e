// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): CenterCrop.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

public class CenterCrop extends BitmapTransformation {
    public CenterCrop() {
        super(ImageView.ScaleType.CENTER_CROP);
    }
}
