// Stand-in for the colour picker's OnColorChangedListener (com.github.QuadFlask:colorpicker), obfuscated name.
package b.c.a;

public interface e_2 {
    void a(int color);
}
