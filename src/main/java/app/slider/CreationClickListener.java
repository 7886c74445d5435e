/*
 * Handles a tap on a pager page's delete icon by casting the pager adapter's context to
 * MyCreationActivity and asking it to delete the creation at the page position fixed at
 * construction.
 */
package app.slider;

import android.view.View;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class CreationClickListener implements View.OnClickListener {
    public final ImagePagerAdapter adapter;
    public final int position;

    public CreationClickListener(ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyCreationActivity activity = (MyCreationActivity) adapter.context;
        adapter.items.get(position).toString();
        activity.deleteCreation(position);
    }
}
