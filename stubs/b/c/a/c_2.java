// Stand-in for the colour picker's ColorPickerView (com.github.QuadFlask:colorpicker) under its obfuscated name.
package b.c.a;

import android.content.Context;

import com.flask.colorpicker.ColorPickerView;

public class c_2 extends ColorPickerView {
    public enum b_2 { FLOWER, CIRCLE }

    public c_2(Context context) {
        super(context);
    }
}
