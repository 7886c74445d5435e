/*
 * Turns a tap on a list row in the exit screen into a confirmation dialog and, on Yes, a Play
 * Store launch for that row's package. The tapped position is captured as final, so both the
 * dialog text and the Yes handler read the same entry from items. items must still hold that index
 * when Yes is pressed, or get(position) throws.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.misc.ConfigStrings;
import world.media.quotescreator.picturequotesandstatus.Activity.Activity_Exit;
import world.media.quotescreator.picturequotesandstatus.R;

/**
 * On item tap, asks before opening the entry's Play Store page. Items must be ConfigStrings: the
 * label names the entry and packageName is its package id.
 */
public class StoreLinkClickListener implements AdapterView.OnItemClickListener
{
    public final Activity_Exit exitActivity;
    public final ArrayList items;

    public StoreLinkClickListener(Activity_Exit exitActivity, ArrayList items)
    {
        this.exitActivity = exitActivity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id)
    {
        // Title and message both come from the entry's label; a label "Notes" gives the message
        // "Do you want to open Notes in Google Play Store?".
        new AlertDialog.Builder(this.exitActivity, R.style.CustomDialogTheme)
                .setTitle(((ConfigStrings) this.items.get(position)).label)
                .setMessage("Do you want to open " + ((ConfigStrings) this.items.get(position)).label + " in Google Play Store?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {

                        try
                        {
                            // The market: scheme targets an installed store app; if no activity
                            // handles it, the ActivityNotFoundException leads to the web URL with
                            // the same id parameter.
                            StoreLinkClickListener.this.exitActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ((ConfigStrings) StoreLinkClickListener.this.items.get(position)).packageName)));
                        }
                        catch (ActivityNotFoundException e)
                        {
                            StoreLinkClickListener.this.exitActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ((ConfigStrings) StoreLinkClickListener.this.items.get(position)).packageName)));
                            // If the browser intent also finds no handler, that second
                            // ActivityNotFoundException is not caught here.
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Dismissing closes the dialog without opening anything; items and position are
                // not read on this path.
                dialog.dismiss();
            }
        }).show();
    }
}
