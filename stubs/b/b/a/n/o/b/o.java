// Stand-in for the Glide image loader (obfuscated names): fit centre.
package b.b.a.n.o.b;

import android.widget.ImageView;

public class o extends BitmapTransformation {
    public o() {
        super(ImageView.ScaleType.FIT_CENTER);
    }
}
