/*
 * Holds the cards shown in the slider; BaseSliderAdapter sizes the list from getDataCount and
 * binds each item by position into a SliderViewHolder.
 */
package app.slider;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.CardItem;
import app.slider.base.BaseSliderAdapter;
import world.media.quotescreator.picturequotesandstatus.Constants.RecyclerViewItemClickListener;
import world.media.quotescreator.picturequotesandstatus.R;

/**
 * Adapter for main images slider.
 */
public class SliderAdapter extends BaseSliderAdapter<RecyclerView.ViewHolder> {

    /**
     * Filled by the caller; when it is empty the adapter shows no rows at all, not even the
     * footer.
     */
    public List<CardItem> items = new ArrayList<>();
    public RecyclerViewItemClickListener listener;


    public SliderAdapter(Context context, int columns, RecyclerViewItemClickListener listener) {
        super(context, columns);
        this.listener = listener;
    }


    @Override
    public int getDataCount() {
        // Counts cards only; the base class adds one more row for the footer.
        return items.size();
    }


    /**
     * It is an inner class, so the base class creates it through this adapter; imageView is a
     * TextView that receives the card's background drawable.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {

        public TextView imageView;
        public TextView titleView;
        public TextView subtitleView;
        public RelativeLayout container;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_custom_item);
            titleView = itemView.findViewById(R.id.title_custom_item);
            subtitleView = itemView.findViewById(R.id.subtitle_custom_item);
            container = itemView.findViewById(R.id.rl_main);
        }
    }
}
