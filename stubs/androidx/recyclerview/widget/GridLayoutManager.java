// Stand-in for AndroidX GridLayoutManager (androidx.recyclerview:recyclerview): sets the column count of the RecyclerView stand-in's hosted grid.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int span;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        span = spanCount;
    }
}
