// Stand-in for the Glide image loader (obfuscated names): RequestManager.
package b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class j {
    public final c_2 a_5;
    public final Context b_4;

    public j(c_2 a_5, Context b_4) {
        this.a_5 = a_5;
        this.b_4 = b_4;
    }

    public i a(String model) {
        i request = new i(a_5, this, Drawable.class, b_4);
        request.F = model;
        request.I = true;
        return request;
    }
}
