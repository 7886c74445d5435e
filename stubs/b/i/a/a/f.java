// Stand-in for CropImageOptions (com.theartofdev.edmodo:android-image-cropper) under its obfuscated name.
package b.i.a.a;

import com.theartofdev.edmodo.cropper.CropImageOptions;

public class f extends CropImageOptions {
    public void a() {
        validate();
    }
}
