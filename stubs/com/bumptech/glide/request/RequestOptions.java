// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): RequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;

public class RequestOptions extends BaseRequestOptions {
    public BaseRequestOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }
}
