/*
 * Dialog button listener holding a MeaningEditActivity; its click handler has an empty body, so
 * pressing this button runs no code here.
 */
package quotes.listeners;

import android.content.DialogInterface;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;

public class MeaningEditCancelListener implements DialogInterface.OnClickListener {

    public final MeaningEditActivity activity;

    public MeaningEditCancelListener(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
