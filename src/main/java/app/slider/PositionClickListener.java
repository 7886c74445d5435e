/*
 * Forwards a click to the slider adapter's listener with the row position bound at construction
 * and the adapter's current item list.
 */
package app.slider;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final int position;

    public PositionClickListener(SliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position, adapter.items);
    }
}
