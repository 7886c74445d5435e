/*
 * Dialog button callback that closes the AlertDialog captured at construction, not the
 * DialogInterface passed to onClick, whichever button index arrives.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import world.media.quotescreator.picturequotesandstatus.Activity.Activity_Exit;

public class DismissDialogListener implements DialogInterface.OnClickListener
{
    public final Activity_Exit exitActivity;
    public final AlertDialog dialog;

    public DismissDialogListener(Activity_Exit exitActivity, AlertDialog dialog) {
        this.exitActivity = exitActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialog.dismiss();
    }
}
