// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): the loader, with its worker threads and the latest request of each view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, this loader keeps no memory or disk cache and is tied to no lifecycle, so each
 * into() reads and decodes its source again, and a pending load is not cancelled when its screen
 * stops; a result is only dropped when its view has a newer request.
 */
public class Glide {
    private static Glide loader;
    final ExecutorService worker = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    // Touched on the main thread only; a late result is dropped when its view has a newer request.
    final Map<ImageView, RequestBuilder> latest = new WeakHashMap<>();

    public static synchronized RequestManager with(Context context) {
        if (loader == null) {
            loader = new Glide();
        }
        return new RequestManager(loader, context);
    }

    // Reads a file path or an http(s) URL and decodes it, halving the size while it stays at least maxSide.
    static Bitmap decode(String source, int maxSide) {
        try {
            byte[] data;
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try {
                    data = readAll(connection.getInputStream());
                } finally {
                    connection.disconnect();
                }
            } else {
                try (InputStream in = new FileInputStream(source)) {
                    data = readAll(in);
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            Log.w("ImageLoader", "Cannot load " + source, e);
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
