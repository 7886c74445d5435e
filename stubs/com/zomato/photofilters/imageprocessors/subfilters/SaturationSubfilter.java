// Stand-in for the photo-filter library's SaturationSubfilter (Zomato AndroidPhotoFilters): moves each pixel away from or towards its grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter implements SubFilter {
    private final float saturation;

    public SaturationSubfilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public int apply(int c) {
        int r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
        // luminance weights of ColorMatrix.setSaturation
        float grey = 0.213f * r + 0.715f * g + 0.072f * b;
        return SubFilter.rgb(c, grey + (r - grey) * saturation, grey + (g - grey) * saturation, grey + (b - grey) * saturation);
    }
}
