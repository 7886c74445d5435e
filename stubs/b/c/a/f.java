// Stand-in for the colour picker's OnColorSelectedListener (com.github.QuadFlask:colorpicker), obfuscated name.
package b.c.a;

public interface f {
    void a(int color);
}
