// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): RequestBuilder (model: drawable id, file path or http(s) URL).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder extends BaseRequestOptions {
    private final Glide loader;
    public final Context context;
    public Object model;
    public boolean isModelSet;

    public RequestBuilder(Glide loader, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public RequestBuilder apply(BaseRequestOptions options) {
        if (options.downsample != null) {
            downsample = options.downsample;
        }
        if (options.transformation != null) {
            transformation = options.transformation;
        }
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    // Drawable ids show at once; paths and URLs are read off the main thread and shown on it.
    public void into(ImageView view) {
        // Unlike Glide, which transforms the bitmap and sizes it to the view, this only sets the
        // scale type and decodes near the screen width; downsample and signature are never read.
        if (transformation != null) {
            view.setScaleType(transformation.scaleType);
        }
        loader.latest.put(view, this);
        Object model = isModelSet ? this.model : null;
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        view.setImageDrawable(null);
        if (!(model instanceof String)) {
            return;
        }
        String source = (String) model;
        int maxSide = view.getResources().getDisplayMetrics().widthPixels;
        loader.worker.execute(() -> {
            Bitmap bitmap = Glide.decode(source, maxSide);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (bitmap != null && loader.latest.get(view) == this) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }
}
