// Stand-in for the colour picker's ColorPickerClickListener (com.github.QuadFlask:colorpicker), obfuscated name.
package b.c.a.k;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
