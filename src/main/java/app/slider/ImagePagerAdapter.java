/*
 * Backs a ViewPager with one page per image file path in items: each page decodes its file into an
 * image view and wires a delete and a share icon to listeners that hold this adapter and the page
 * position. Both listeners cast context to MyCreationActivity, so the adapter must be built with
 * that activity. Each page is itself the key object, added to and removed from the container
 * directly.
 */
package app.slider;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import world.media.quotescreator.picturequotesandstatus.R;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * The constructor replaces this initial list with the caller's list, which it keeps as is.
     */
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
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.item_pager, container, false);
        pageImageA = page.findViewById(R.id.pageImageA);
        delete = page.findViewById(R.id.img_delete);
        share = page.findViewById(R.id.img_share);
        // decodeFile returns null for a file it can't read or decode, which leaves the page's
        // image empty.
        pageImageA.setImageBitmap(BitmapFactory.decodeFile(items.get(position)));
        delete.setOnClickListener(new CreationClickListener(this, position));
        share.setOnClickListener(new ShareClickListener(this, position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
