// Stand-in for obfuscated AppCompat/ads helper a.b.k.r: a null check with message and the ads SDK start-up, which does nothing else here.
package a.b.k;

import android.content.Context;

public class r {

    public static <T> T b(T o, Object msg) {
        if (o == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return o;
    }

    public static void a(Context context, b.d.b.b.a.v.c_2 listener) {
    }
}
