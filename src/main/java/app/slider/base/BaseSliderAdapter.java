/*
 * Builds the slider list: each data row is a card inflated from item_slider and bound from
 * SliderAdapter.items, and a non-empty list ends with one extra footer row from item_footer.
 * getItemCount, getItemViewType and onBindViewHolder agree that the footer sits at index
 * getDataCount, so every position that is bound indexes items directly. The class is generic, but
 * it casts itself to SliderAdapter to create and bind cards, so these methods work only with that
 * subclass.
 */
package app.slider.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CardItem;
import app.slider.PositionClickListener;
import app.slider.SliderAdapter;

import world.media.quotescreator.picturequotesandstatus.R;

/**
 * Base class that creates RecyclerViewAdapter for main images slider
 */
public abstract class BaseSliderAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public Context context;
    /**
     * Base item height in pixels; HeightScrollListener uses it as minHeight and three times it as
     * maxHeight.
     */
    public int columns;


    public BaseSliderAdapter(Context context, int columns){

        this.context = context;
        this.columns = columns;
    }


    @Override
    @SuppressWarnings("unchecked")
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer, parent, false);
            return (T) new FooterViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slider, parent, false);
        return (T) ((SliderAdapter) this).new SliderViewHolder(itemView);
    }


    @Override
    public final int getItemViewType(int position) {
        // With 3 cards there are 4 rows, and row 3 is the footer.
        if(position != 0 && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(T holder, int position) {
        if (position != getDataCount()) {
            SliderAdapter adapter = (SliderAdapter) this;
            CardItem item = adapter.items.get(position);
            SliderAdapter.SliderViewHolder itemHolder = (SliderAdapter.SliderViewHolder) holder;
            itemHolder.titleView.setText(item.title);
            itemHolder.subtitleView.setText(item.subtitle);
            itemHolder.imageView.setBackgroundResource(item.background);
            itemHolder.container.setOnClickListener(new PositionClickListener(adapter, position));
        }
    }


    @Override
    public final int getItemCount() {
        return getDataCount() == 0 ? 0 : getDataCount() + 1;
    }

    public abstract int getDataCount();


    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams params =  itemView.getLayoutParams();
            // The context must be an Activity; the cast sits outside the try, so any other context
            // type throws here.
            Activity activity = (Activity) context;
            int footerHeight = 0;
            int statusBarHeight = columns*3;
            try {
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                footerHeight = size.y;
            } catch (Exception e) {
                Log.e(activity.getClass().getName(),e.getMessage());
            }
            // The footer is as tall as the screen minus three columns; e.g. a 1920 px display with
            // columns 200 gives 1920 - 600 = 1320. If the display lookup threw, footerHeight is
            // still 0.
            params.height =  footerHeight - statusBarHeight;
        }
    }
}
