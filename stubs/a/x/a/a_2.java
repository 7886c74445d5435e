// Stand-in for AndroidX PagerAdapter (androidx.viewpager:viewpager) under its obfuscated name a.x.a.a_2.
package a.x.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    // observers registered by others, and the pager's own observer (set by ViewPager.setAdapter)
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;

    // page count
    public abstract int a();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void notifyDataSetChanged() {
        synchronized (this) {
            if (b != null) b.onChanged();
        }
        a.notifyChanged();
    }
}
