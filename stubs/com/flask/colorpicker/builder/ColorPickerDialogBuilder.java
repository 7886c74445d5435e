// Stand-in for ColorPickerDialogBuilder (com.github.QuadFlask:colorpicker): an AppCompat AlertDialog holding a ColorPickerView.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final ColorPickerView colorPickerView;
    // shows the picked colour's hex code under the wheel
    public boolean isColorEditEnabled;
    private final Context context;

    public ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public ColorPickerDialogBuilder setTitle(int title) {
        builder.setTitle(context.getString(title));
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    /**
     * Only the wheel and an optional hex line go in the layout; the library's builder can also add
     * lightness and alpha sliders.
     */
    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(colorPickerView);
        if (isColorEditEnabled) {
            TextView colorEdit = new TextView(context);
            colorEdit.setGravity(Gravity.CENTER);
            colorPickerView.setColorEdit(colorEdit);
            layout.addView(colorEdit);
        }
        builder.setView(layout);
        return builder.create();
    }
}
