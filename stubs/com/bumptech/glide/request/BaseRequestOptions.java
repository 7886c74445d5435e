// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): BaseRequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions {
    // Set by callers before the load; nothing here reads it.
    public boolean isScaleOnlyOrNoTransform;
    public DownsampleStrategy downsample;
    public BitmapTransformation transformation;
    public Key signature;

    public BaseRequestOptions optionalTransform(DownsampleStrategy downsample, BitmapTransformation transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }
}
