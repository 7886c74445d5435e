// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): DownsampleStrategy; every load here keeps the decoded size near the screen width.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
