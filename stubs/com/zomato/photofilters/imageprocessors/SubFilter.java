// Stand-in for the photo-filter library's SubFilter (Zomato AndroidPhotoFilters): a per-pixel step run in Java.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

/**
 * Unlike the library's interface, this stub has no getTag or setTag and adds apply.
 */
public interface SubFilter {
    int apply(int argb);

    // Rewrites every pixel of the mutable bitmap in place.
    default Bitmap process(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) pixels[i] = apply(pixels[i]);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    static int rgb(int argb, float r, float g, float b) {
        return (argb & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
