// Stand-in for Google Play services' Preconditions (com.google.android.gms:play-services-basement): a null check with message.
package com.google.android.gms.common.internal;

public class Preconditions {

    public static <T> T checkNotNull(T o, Object msg) {
        if (o == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return o;
    }
}
