// Stand-in for the photo-filter library's Filter (Zomato AndroidPhotoFilters): runs its sub-filters in order.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    public List<SubFilter> subFilters = new ArrayList<>();

    public Bitmap processFilter(Bitmap bitmap) {
        for (SubFilter subFilter : subFilters) bitmap = subFilter.process(bitmap);
        return bitmap;
    }
}
