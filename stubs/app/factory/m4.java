// Stand-in for Google Mobile Ads (play-services-ads) internals, obfuscated name: the native ad implementation; c holds the icon. No stand-in load ever makes one.
package app.factory;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class m4 extends b.d.b.b.a.s.j {
    public Image c;

    public static class Image {
        public Drawable b_4;
    }

    @Override public String a() { return null; }
    @Override public String b() { return null; }
    @Override public String c() { return null; }
    @Override public String d() { return null; }
    @Override public String e() { return null; }
    @Override public Double f() { return null; }
    @Override public String g() { return null; }
    @Override public VideoController h() { return new VideoController(); }
}
