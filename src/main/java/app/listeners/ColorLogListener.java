/*
 * Debug-only color-change callback: each intermediate color from the picker is written to the log
 * as hex, and the activity is not touched.
 */
package app.listeners;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;

public class ColorLogListener implements OnColorChangedListener
{
    public final EditActivity activity;

    public ColorLogListener(EditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color)
    {
        // Integer.toHexString gives lowercase digits with no padding, so opaque red 0xFFFF0000
        // logs as "onColorChanged: 0xffff0000".
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
