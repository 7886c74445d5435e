// Stand-in for the Glide image loader (obfuscated names): RequestOptions.
package b.b.a.r;

import b.b.a.n.f;

public class e_2 extends a_2 {
    public a_2 a(f signature) {
        this.signature = signature;
        return this;
    }
}
