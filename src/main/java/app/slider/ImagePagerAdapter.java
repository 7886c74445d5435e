package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Holds image paths and the context cast by the click listeners.
 */
public class ImagePagerAdapter extends a.x.a.a_2 {
    public ArrayList<String> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public ImageView delete, share, pageImageA;

    public ImagePagerAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int a() {
        // Returns the number of stored paths.
        return items.size();
    }

}
