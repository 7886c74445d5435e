// Stand-in for the Glide image loader (obfuscated names): BaseRequestOptions.
package b.b.a.r;

import b.b.a.n.f;
import b.b.a.n.o.b.BitmapTransformation;
import b.b.a.n.o.b.j;

public class a_2 {
    // Set by callers before the load; nothing here reads it.
    public boolean y;
    public j downsample;
    public BitmapTransformation transformation;
    public f signature;

    public a_2 b(j downsample, BitmapTransformation transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }
}
