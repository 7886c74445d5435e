// Stand-in for the Glide image loader (obfuscated names): centre crop.
package b.b.a.n.o.b;

import android.widget.ImageView;

public class h extends BitmapTransformation {
    public h() {
        super(ImageView.ScaleType.CENTER_CROP);
    }
}
