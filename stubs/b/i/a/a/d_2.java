// Stand-in for CropImage (com.theartofdev.edmodo:android-image-cropper) under its obfuscated name; a_2 is its ActivityResult.
package b.i.a.a;

import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;

public class d_2 extends CropImage {
    public static class a_2 extends CropImage.ActivityResult {
        public a_2(Uri uri) {
            super(uri);
        }
    }
}
