// Stand-in for CropImage (com.theartofdev.edmodo:android-image-cropper): holds the crop screen's result type.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImage {
    public static class ActivityResult implements Parcelable {
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            public ActivityResult createFromParcel(Parcel in) {
                return new b.i.a.a.d_2.a_2(Uri.CREATOR.createFromParcel(in));
            }

            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        // the picked image
        public final Uri b;

        public ActivityResult(Uri uri) {
            b = uri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Uri.writeToParcel(dest, b);
        }
    }
}
