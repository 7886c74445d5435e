package app.slider;

import android.view.View;

/**
 * Forwards a click to the adapter's listener with the bound position.
 */
public class PositionClickListener implements View.OnClickListener {
    public final SliderAdapter holder;
    public final int position;

    public PositionClickListener(SliderAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The whole items list is passed along, not the single item.
        holder.listener.onItemClick(position, holder.items);
    }
}
