/*
 * Dialog click listener tied to the edit screen whose onClick body is empty, so a button wired to
 * it gets only the dialog's default behavior.
 */
package app.listeners;

import android.content.DialogInterface;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;

public class EditDialogListener implements android.content.DialogInterface.OnClickListener
{
    public final EditActivity activity;

    public EditDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {

    }
}
