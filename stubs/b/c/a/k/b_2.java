// Stand-in for the colour picker dialog's OK-button listener (com.github.QuadFlask:colorpicker): hands the picked colour on.
package b.c.a.k;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public class b_2 implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;
    public final a_2 listener;

    public b_2(ColorPickerDialogBuilder builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.c.getSelectedColor();
        listener.a(dialog, color, new Integer[]{color});
    }
}
