// Stand-in for the Glide image loader (obfuscated names): ApplicationVersionSignature.
package b.b.a.s;

import android.content.Context;
import android.content.pm.PackageManager;

import b.b.a.n.f;

public class a_2 {
    public static f a(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        return new f(context.getPackageName() + ":" + version);
    }
}
