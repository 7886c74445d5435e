// Stand-in for the photo-filter library's BrightnessSubFilter (Zomato AndroidPhotoFilters): adds a value to R, G and B.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public int apply(int c) {
        return SubFilter.rgb(c, (c >> 16 & 255) + brightness, (c >> 8 & 255) + brightness, (c & 255) + brightness);
    }
}
