// Stand-in for ColorPickerDialogBuilder (com.github.QuadFlask:colorpicker) under its obfuscated name.
package b.c.a.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public class c_2 extends ColorPickerDialogBuilder {
    public c_2(Context context) {
        super(context);
    }

    public c_2 a(b.c.a.c_2.b_2 wheelType) {
        wheelType(ColorPickerView.WHEEL_TYPE.valueOf(wheelType.name()));
        return this;
    }

    public AlertDialog a() {
        return build();
    }
}
