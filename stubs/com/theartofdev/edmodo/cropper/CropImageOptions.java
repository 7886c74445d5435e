// Stand-in for CropImageOptions (com.theartofdev.edmodo:android-image-cropper): the crop screen's options, none of which the app sets.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions();
        }

        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    // Nothing to check: the options carry no values.
    public void validate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
