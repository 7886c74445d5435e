/*
 * Applies the tapped background. In meaning mode the resource id goes to MeaningBgActivity;
 * otherwise it is shown in EditActivity's imageBg, its index is stored in Constants.pos_bg, and
 * its bitmap is kept as originalImage. The adapter's context must be the activity for the mode, or
 * the cast fails.
 */
package app.slider;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningBgActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

public class BgItemClickListener implements View.OnClickListener {

    public final BgAdapter adapter;
    public final int position;

    public BgItemClickListener(BgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.meaningMode)
            ((MeaningBgActivity) adapter.context).setBackgroundResource(BgAdapter.bgIds[position]);
        else {
            EditActivity editActivity = (EditActivity) adapter.context;
            int bgId = BgAdapter.bgIds[position];
            editActivity.imageBg.setVisibility(View.VISIBLE);
            Constants.pos_bg = position;
            editActivity.imageBg.setImageResource(bgId);
            // Read after setImageResource so originalImage holds the new background; the cast
            // needs a resource that decodes to a bitmap drawable.
            editActivity.originalImage = ((BitmapDrawable) editActivity.imageBg.getDrawable()).getBitmap();
        }
    }
}
