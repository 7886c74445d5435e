// Stand-in for the photo-filter library's ContrastSubFilter (Zomato AndroidPhotoFilters): scales each channel around 128.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public int apply(int c) {
        return SubFilter.rgb(c, ((c >> 16 & 255) - 128) * contrast + 128, ((c >> 8 & 255) - 128) * contrast + 128,
                ((c & 255) - 128) * contrast + 128);
    }
}
