/*
 * Opens the preview for a tapped saved quote image by passing its list position to
 * MyCreationActivity.showPreview; the adapter's context must be a MyCreationActivity or the cast
 * throws.
 */
package app.slider;

import android.view.View;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class QuoteItemClickListener implements View.OnClickListener {

    public final SdQuotesAdapter adapter;
    public final int position;

    public QuoteItemClickListener(SdQuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyCreationActivity creationActivity = (MyCreationActivity) adapter.context;
        adapter.quotes.get(position).toString();
        creationActivity.showPreview(position);

    }
}
