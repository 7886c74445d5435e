/*
 * Forwards a font row tap as its position: to MeaningEditActivity.setFont in meaning mode,
 * otherwise to EditActivity.applyFont. The adapter's context must be that activity, since it is
 * cast without a check.
 */
package app.slider;

import android.view.View;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;

public class MeaningEditItemClickListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final int position;

    public MeaningEditItemClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.meaningMode)
            ((MeaningEditActivity) adapter.context).setFont(position);
        else
            ((EditActivity) adapter.context).applyFont(position);
    }
}
