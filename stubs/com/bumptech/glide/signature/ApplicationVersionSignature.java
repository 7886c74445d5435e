// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): ApplicationVersionSignature.
package com.bumptech.glide.signature;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

public class ApplicationVersionSignature {
    public static Key obtain(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Glide falls back to a random id here; this stub uses one fixed word instead.
            version = "unknown";
        }
        return new Key(context.getPackageName() + ":" + version);
    }
}
