/*
 * Lists the font files named in fonts as text rows, each drawn in its own typeface, which is
 * loaded from the app assets when the row is bound. A tap passes the row position to
 * MeaningEditItemClickListener, which calls MeaningEditActivity.setFont or EditActivity.applyFont
 * depending on meaningMode. The receiving activity must therefore map the index back to the same
 * fonts array.
 */
package app.slider;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import world.media.quotescreator.picturequotesandstatus.R;

public class FontAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] fonts;

    public boolean meaningMode;

    public FontAdapter(Context context, String[] fonts,boolean meaningMode) {
        this.context = context;
        this.fonts = fonts;
        this.meaningMode=meaningMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        if (fonts.length > 0) {

            // Fonts are read from assets/fonts/ by file name. A missing or unreadable file is
            // caught, and the row gets the default typeface.
            try {

                // For fonts[position] equal to "a.ttf" the asset path is "fonts/a.ttf"; the file
                // is parsed again on each bind, with no caching here.
                Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                        "fonts/" + fonts[position]);

                fontViewHolder.fontText.setTypeface(typeface);

            } catch (Exception e) {
                fontViewHolder.fontText.setTypeface(Typeface.DEFAULT);

            }


        }

        // Attached to the whole row rather than only the text, and rebuilt on each bind so it
        // carries the current position.
        fontViewHolder.itemView.setOnClickListener(new MeaningEditItemClickListener(this,position));
    }


    @Override
    public int getItemCount() {
        return fonts.length;
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView fontText;

        public FontViewHolder(View view) {
            super(view);

            fontText = view.findViewById(R.id.text);

        }
    }
}
