// Stand-in for the Glide image loader (obfuscated names): BitmapTransformation, shown through the view's scale type.
package b.b.a.n.o.b;

import android.widget.ImageView;

public abstract class BitmapTransformation {
    public final ImageView.ScaleType scaleType;

    protected BitmapTransformation(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
