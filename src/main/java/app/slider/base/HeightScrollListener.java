/*
 * Resizes cards in a vertical slider as it scrolls: while it moves, the child in the scroll
 * direction grows and the others shrink, bounded by minHeight and maxHeight. When scrolling stops,
 * one visible child becomes the target, is snapped to the top and is set to maxHeight. onScrolled
 * writes scrollDirection and scrollDy, and the idle handling reads them, so the idle step follows
 * the last scroll's direction. Indices are child indices among the attached views, not adapter
 * positions.
 */
package app.slider.base;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * OnScrollListener for slider
 */
public class HeightScrollListener<T extends BaseSliderAdapter> extends RecyclerView.OnScrollListener {

    public final String tag = HeightScrollListener.class.getSimpleName();
    public int minHeight;
    public int maxHeight;
    /**
     * 1 after a downward scroll (dy > 0), otherwise 0; it is also the child index of the item that
     * grows.
     */
    public int scrollDirection;
    public int scrollDy;
    /**
     * Set on the first vertical scroll event, so the first child is raised to maxHeight only once
     * per listener.
     */
    public boolean initialized = false;

    public LinearLayoutManager layoutManager;
    public T adapter;


    public HeightScrollListener(T adapter , LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        // Example: columns 200 gives minHeight 200 and maxHeight 600, the same 600 that the footer
        // subtracts from the screen height.
        this.minHeight = adapter.columns;
        this.maxHeight = minHeight * 3;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            if (layoutManager.mOrientation == LinearLayoutManager.VERTICAL) {
                scrollDy = Math.abs(dy);
                int countFirstShows = layoutManager.getChildCount() ;
                scrollDirection = dy > 0 ? 1 : 0;
                // The first visible item starts at full height
                if (!initialized) {
                    initialized = true;
                    View firstViewHolder = recyclerView.getChildAt(0);
                    ViewGroup.LayoutParams params =  firstViewHolder.getLayoutParams();
                    params.height = maxHeight;
                    recyclerView.getChildViewHolder(firstViewHolder);
                }
                resizeItems(countFirstShows, recyclerView);
            }
        } catch (Exception e) {
            Log.e(tag, e.getMessage());
        }
    }

    /**
     * After a downward scroll, child 1 becomes the target only when it is taller than child 0, and
     * the first completely visible position is snapped to the top; otherwise child 0 is the target
     * and the first partly visible position is snapped. If the first completely visible position
     * equals the last child index, child 0 is chosen.
     */
    public final int getCenterIndex(RecyclerView recyclerView){
        int targetIndex;
        if(layoutManager.findFirstCompletelyVisibleItemPosition() == layoutManager.getChildCount() -1){
            targetIndex = scrollDirection - 1;
            layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(),0 ) ;
        }else {
            if(recyclerView.getChildAt(scrollDirection).getHeight() > recyclerView.getChildAt(scrollDirection - 1).getHeight()){
                targetIndex = scrollDirection;
                layoutManager.scrollToPositionWithOffset(layoutManager.findFirstCompletelyVisibleItemPosition(),0 ) ;
            }else {
                targetIndex = scrollDirection - 1;
                layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(),0 ) ;
            }
        }
        return targetIndex;
    }

    public final void resizeItem(RecyclerView recyclerView, View view, int i, int targetIndex){
        if (recyclerView.getChildViewHolder(view) instanceof BaseSliderAdapter.FooterViewHolder) {
            return;
        }
        // Non-target children drop to minHeight, except when no item is completely visible (-1) or
        // the first completely visible position equals the last child index; then they stay at
        // maxHeight.
        if(i != targetIndex){
            if(layoutManager.findFirstCompletelyVisibleItemPosition() != layoutManager.getChildCount() -1 &&
                    layoutManager.findFirstCompletelyVisibleItemPosition() != -1){
                view.getLayoutParams().height = minHeight;
                recyclerView.getChildViewHolder(view);
            }else {
                view.getLayoutParams().height = maxHeight;
                recyclerView.getChildViewHolder(view);
            }
        }else {
            view.getLayoutParams().height = maxHeight;
            recyclerView.getChildViewHolder(view);
        }
    }

    public final void resizeItems(int countFirstShows, RecyclerView recyclerView) {
        // The loop leaves out the last attached child, and footers are skipped.
        for (int i = 0; i < countFirstShows - 1; i++) {
            View view  = recyclerView.getChildAt(i);
            if (view == null ) {
                continue;
            }
            if(recyclerView.getChildViewHolder(view) instanceof BaseSliderAdapter.FooterViewHolder){
                continue;
            }
            // The item in the scroll direction grows, the others shrink
            if (i == scrollDirection) {
                // Growth is twice the scroll distance, capped; e.g. with maxHeight 600 and dy 30,
                // 500 becomes 560 and 580 becomes 600.
                if (view.getLayoutParams().height + 2 * scrollDy >= maxHeight) {
                    view.getLayoutParams().height = maxHeight;
                } else {
                    view.getLayoutParams().height  += 2 * scrollDy;
                }
                recyclerView.getChildViewHolder(view);
            } else {
                // Shrinking has a floor in the same way; e.g. with minHeight 200 and dy 30, 260
                // becomes 200 and 300 becomes 240.
                if (view.getLayoutParams().height - 2 * scrollDy <= minHeight) {
                    view.getLayoutParams().height = minHeight;
                } else if (view.getLayoutParams().height >= minHeight) {
                    view.getLayoutParams().height -= 2 * scrollDy;
                }
                recyclerView.getChildViewHolder(view);
            }
            // The new LayoutParams height only takes effect once the view is laid out again.
            view.requestLayout();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.mOrientation == LinearLayoutManager.VERTICAL) {
                int targetIndex;
                // After an upward scroll, child 0 and child 1 are compared here: the taller one
                // becomes the target, a tie goes to child 1, and the matching position is snapped
                // to the top.
                if(scrollDirection == 1){
                    targetIndex = getCenterIndex(recyclerView);
                }else{
                    if(recyclerView.getChildAt(scrollDirection).getHeight() > recyclerView.getChildAt(scrollDirection + 1).getHeight()){
                        targetIndex = scrollDirection;
                        layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(),0 ) ;
                    }else {
                        targetIndex = scrollDirection + 1;
                        layoutManager.scrollToPositionWithOffset(layoutManager.findFirstCompletelyVisibleItemPosition(),0 ) ;
                    }
                }
                for(int i = 0; i < layoutManager.getChildCount() - 1; i++){
                    View view  = recyclerView.getChildAt(i);
                    if (view == null ) {
                        continue;
                    }
                    resizeItem(recyclerView, view, i, targetIndex);
                }
            }
        } catch (Exception e) {
            Log.e(tag, e.getMessage());
        }
    }
}
