// Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview:recyclerview): reads and moves the rows of the RecyclerView stand-in's hosted list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    public int mOrientation;

    // Rows always run in adapter order; callers pass reverseLayout false.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    // number of row views on screen
    public int getChildCount() {
        return rv == null ? 0 : rv.getChildCount();
    }

    // first completely visible adapter position, or -1
    public int findFirstCompletelyVisibleItemPosition() {
        return first(true);
    }

    // first (partly) visible adapter position, or -1
    public int findFirstVisibleItemPosition() {
        return first(false);
    }

    // scrolls so that the row at position (one on screen) starts offset pixels from the list's start edge
    public void scrollToPositionWithOffset(int position, int offset) {
        if (rv.frame == rv.grid) {
            // placed at the next layout pass, as RecyclerView places it
            rv.anchorPosition = position;
            rv.anchorOffset = offset;
            rv.grid.requestLayout();
        } else if (position < rv.line.getChildCount()) {
            rv.strip.scrollTo(rv.line.getChildAt(position).getLeft() - offset, 0);
        }
    }

    int first(boolean complete) {
        if (rv == null) return -1;
        boolean h = rv.frame == rv.strip;
        int lo = h ? rv.strip.getScrollX() : rv.grid.getPaddingTop();
        int hi = h ? lo + rv.strip.getWidth() : rv.grid.getHeight() - rv.grid.getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View v = rv.getChildAt(i);
            int a = h ? v.getLeft() : v.getTop(), b = h ? v.getRight() : v.getBottom();
            if (complete ? a >= lo && b <= hi : b > lo && a < hi) return rv.firstPosition() + i;
        }
        return -1;
    }
}
