/*
 * Color-selected callback for the edit screen's picker; onColorSelected ignores the value it
 * receives, so picking a swatch changes nothing through this class.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;

public class EditValueListener implements OnColorSelectedListener
{
    public final EditActivity activity;

    public EditValueListener(EditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int value)
    {

    }
}
