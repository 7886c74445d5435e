// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String model) {
        RequestBuilder request = new RequestBuilder(glide, this, Drawable.class, context);
        request.model = model;
        request.isModelSet = true;
        return request;
    }
}
