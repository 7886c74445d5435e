// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview): a small working replacement that hosts a framework GridView (vertical) or a HorizontalScrollView strip (horizontal).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;

    Adapter adapter;
    ItemAnimator itemAnimator;
    Rows rows;
    ViewGroup frame;
    GridView grid;
    HorizontalScrollView strip;
    LinearLayout line;
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable flush = this::dispatchScrolled;
    int pendingDx, pendingDy, lastFirst = -1, lastCount, anchorPosition = -1, anchorOffset;
    boolean inListLayout, inListMeasure;
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rows.generation++;
            if (frame == grid) rows.notifyDataSetChanged();
            else fillLine();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a layout manager the rows run in the XML android:orientation (vertical by default).
        TypedArray t = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        setLayoutManager(new LinearLayoutManager(context, t.getInt(0, LinearLayoutManager.VERTICAL), false));
        t.recycle();
    }

    public void setLayoutManager(LayoutManager lm) {
        lm.rv = this;
        boolean horizontal = lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).mOrientation == LinearLayoutManager.HORIZONTAL;
        if (horizontal && strip == null) {
            strip = new HorizontalScrollView(getContext());
            line = new LinearLayout(getContext());
            strip.addView(line);
            strip.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                pendingDx += x - oldX;
                schedule();
            });
        } else if (!horizontal && grid == null) {
            grid = new GridView(getContext()) {
                @Override
                protected void layoutChildren() {
                    inListLayout = true;
                    // a layout pass measures every row again, as RecyclerView's layout managers do
                    for (int i = 0; i < getChildCount(); i++) getChildAt(i).forceLayout();
                    try {
                        super.layoutChildren();
                        int row = anchorPosition - getFirstVisiblePosition();
                        if (anchorPosition >= 0 && row >= 0 && row < getChildCount()) {
                            scrollListBy(getChildAt(row).getTop() - getPaddingTop() - anchorOffset);
                        }
                        anchorPosition = -1;
                    } finally {
                        inListLayout = false;
                    }
                }

                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    inListMeasure = true;
                    try {
                        super.onMeasure(widthSpec, heightSpec);
                    } finally {
                        inListMeasure = false;
                    }
                }

                @Override
                public void offsetChildrenTopAndBottom(int offset) {
                    super.offsetChildrenTopAndBottom(offset);
                    // rows move by a scroll (not by a layout correction): content moves up for dy > 0
                    if (!inListLayout) pendingDy -= offset;
                }
            };
            grid.setSelector(new ColorDrawable(0));
            grid.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int state) {
                    handler.post(() -> {
                        // the last scroll comes before IDLE; a drag or fling start comes before its scroll
                        if (state == SCROLL_STATE_IDLE) dispatchScrolled();
                        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(RecyclerView.this, state);
                    });
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    schedule();
                }
            });
        }
        ViewGroup want = horizontal ? strip : grid;
        if (!horizontal) grid.setNumColumns(lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).span : 1);
        if (frame != want) {
            if (frame != null) removeView(frame);
            frame = want;
            addView(want, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            showRows();
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // a size hint only; the hosted list sizes itself
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.mObservable.unregisterObserver(observer);
        adapter = a;
        rows = a == null ? null : new Rows();
        if (a != null) a.mObservable.registerObserver(observer);
        showRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public ViewHolder getChildViewHolder(View child) {
        return (ViewHolder) child.getTag();
    }

    // Children, as callers see them, are the row views on screen.
    @Override
    public int getChildCount() {
        return frame == null ? 0 : rowGroup().getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return frame == null ? null : rowGroup().getChildAt(index);
    }

    @Override
    public void setLayoutAnimation(LayoutAnimationController controller) {
        if (frame == null) super.setLayoutAnimation(controller);
        else rowGroup().setLayoutAnimation(controller);
    }

    @Override
    public void scheduleLayoutAnimation() {
        rowGroup().scheduleLayoutAnimation();
    }

    ViewGroup rowGroup() {
        return frame == grid ? grid : line;
    }

    int firstPosition() {
        return frame == grid ? grid.getFirstVisiblePosition() : 0;
    }

    void showRows() {
        if (frame == null) return;
        if (frame == grid) grid.setAdapter(rows);
        else fillLine();
    }

    // Binds every position into the horizontal strip, reusing old row views of the same type.
    void fillLine() {
        ArrayList<View> old = new ArrayList<>();
        for (int i = 0; i < line.getChildCount(); i++) old.add(line.getChildAt(i));
        line.removeAllViews();
        for (int p = 0; rows != null && p < rows.getCount(); p++) {
            int type = rows.getItemViewType(p);
            View reuse = null;
            for (View v : old) {
                if (type >= 0 && ((ViewHolder) v.getTag()).type == type) {
                    reuse = v;
                    break;
                }
            }
            old.remove(reuse);
            line.addView(rows.getView(p, reuse, line));
        }
        schedule();
    }

    void schedule() {
        handler.removeCallbacks(flush);
        handler.post(flush);
    }

    // Reports the scroll since the last report, or (0, 0) when the range of rows on screen changed.
    void dispatchScrolled() {
        handler.removeCallbacks(flush);
        int count = getChildCount(), first = count == 0 ? -1 : firstPosition();
        if (pendingDx == 0 && pendingDy == 0 && first == lastFirst && count == lastCount) return;
        int dx = pendingDx, dy = pendingDy;
        pendingDx = pendingDy = 0;
        lastFirst = first;
        lastCount = count;
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, dx, dy);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int ph = getPaddingLeft() + getPaddingRight(), pv = getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(1 << 20, MeasureSpec.AT_MOST);
        }
        frame.measure(getChildMeasureSpec(widthSpec, ph, LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightSpec, pv, LayoutParams.MATCH_PARENT));
        setMeasuredDimension(resolveSize(frame.getMeasuredWidth() + ph, widthSpec),
                resolveSize(frame.getMeasuredHeight() + pv, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        frame.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + frame.getMeasuredWidth(),
                getPaddingTop() + frame.getMeasuredHeight());
    }

    // The framework list's adapter: asks the RecyclerView adapter for holders and binds them.
    class Rows extends BaseAdapter {
        final ArrayList<Integer> types = new ArrayList<>();
        // Bumped on every data change; a row still showing its position from the same data is not bound again.
        int generation;

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 8;
        }

        // A measure pass asks for row 0 even while it is on screen: it gets that row as it is, kept out of the scrap heap.
        View shown(int position) {
            for (int i = 0; inListMeasure && i < grid.getChildCount(); i++) {
                ViewHolder holder = (ViewHolder) grid.getChildAt(i).getTag();
                if (holder.position == position && holder.generation == generation) return holder.itemView;
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            if (shown(position) != null) return IGNORE_ITEM_VIEW_TYPE;
            Integer type = adapter.getItemViewType(position);
            if (!types.contains(type) && types.size() < 8) types.add(type);
            return types.indexOf(type);
        }

        @Override
        public View getView(int position, View old, ViewGroup parent) {
            if (old == null) old = shown(position);
            ViewHolder holder = old == null
                    ? adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
                    : (ViewHolder) old.getTag();
            if (old != null && holder.position == position && holder.generation == generation) return old;
            holder.type = getItemViewType(position);
            holder.itemView.setTag(holder);
            holder.position = position;
            holder.generation = generation;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable extends DataSetObservable {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int type, position = -1, generation;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView rv;
    }

    public abstract static class ItemAnimator {
    }
}
