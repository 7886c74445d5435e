/*
 * Handles the picker dialog's confirm button. If the palette array holds at least one non-null
 * color, it paints the activity's main layout with the selected color and hides the background
 * image view.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;

public class ColorSelectListener implements ColorPickerClickListener
{
    public final EditActivity activity;

    public ColorSelectListener(EditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors)
    {

        if (allColors != null)
        {
            // sb stays null until the first non-null entry is found, so its nullness decides
            // whether the layout is updated below.
            StringBuilder sb = null;
            int length = allColors.length;
            int i = 0;
            while (i < length)
            {
                Integer color = allColors[i];
                if (color != null)
                {
                    if (sb == null) {
                        sb = new StringBuilder();
                    }
                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                }
                i++;
            }
            if (sb != null)
            {
                Log.d("color", "" + selectedColor);
                // Hiding imageBg lets the solid color show through; a null or all-null array
                // leaves both views unchanged.
                activity.mainLayout.setBackgroundColor(selectedColor);
                activity.imageBg.setVisibility(View.GONE);
            }
        }
    }
}
