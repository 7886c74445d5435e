// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): Key, a request signature (this loader keeps no cache, so it is only carried).
package com.bumptech.glide.load;

public class Key {
    public final String key;

    public Key(String key) {
        this.key = key;
    }
}
