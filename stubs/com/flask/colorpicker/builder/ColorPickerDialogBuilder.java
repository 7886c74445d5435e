// Stand-in for ColorPickerDialogBuilder (com.github.QuadFlask:colorpicker): an AppCompat AlertDialog holding a ColorPickerView.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder a_5;
    public final b.c.a.c_2 c;
    // shows the picked colour's hex code under the wheel
    public boolean k;
    private final Context context;

    public ColorPickerDialogBuilder(Context context) {
        this.context = context;
        a_5 = new AlertDialog.Builder(context);
        c = new b.c.a.c_2(context);
    }

    public ColorPickerDialogBuilder a(int title) {
        a_5.setTitle(context.getString(title));
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        c.setWheelType(wheelType);
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(c);
        if (k) {
            TextView colorEdit = new TextView(context);
            colorEdit.setGravity(Gravity.CENTER);
            c.setColorEdit(colorEdit);
            layout.addView(colorEdit);
        }
        a_5.setView(layout);
        return a_5.create();
    }
}
