// Stand-in for the Glide image loader (obfuscated names): RequestBuilder (model: drawable id, file path or http(s) URL).
package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import b.b.a.r.a_2;

public class i extends a_2 {
    private final c_2 loader;
    public final Context A;
    public Object F;
    public boolean I;

    public i(c_2 loader, j requestManager, Class<?> resourceClass, Context context) {
        this.loader = loader;
        this.A = context;
    }

    public i a(a_2 options) {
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
    public void a(ImageView view) {
        if (transformation != null) {
            view.setScaleType(transformation.scaleType);
        }
        loader.latest.put(view, this);
        Object model = I ? F : null;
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
            Bitmap bitmap = c_2.decode(source, maxSide);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (bitmap != null && loader.latest.get(view) == this) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }
}
