// Stand-in for AndroidX DefaultItemAnimator (androidx.recyclerview:recyclerview) under its obfuscated name a.s.d.k.
package a.s.d;

public class k extends androidx.recyclerview.widget.DefaultItemAnimator {
}
