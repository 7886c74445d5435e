/*
 * Shows the quote images named by the strings in quotes as tiles, loaded through Glide with
 * fit-center scaling. A tap hands the row position to QuoteItemClickListener, which asks
 * MyCreationActivity to preview that entry. The list the activity indexes must therefore match
 * this one in order and length.
 */
package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;

import world.media.quotescreator.picturequotesandstatus.R;

public class SdQuotesAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The constructor replaces this initial list with the caller's own list, so later changes the
     * caller makes appear here after the adapter is notified.
     */
    public ArrayList<String> quotes=new ArrayList<String>();


    public SdQuotesAdapter(Context context, ArrayList<String> quotes) {
        this.context = context;
        this.quotes=quotes;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sd_quotes, parent, false);
        return new QuotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuotesViewHolder quotesViewHolder = (QuotesViewHolder) holder;


        if (quotes.size() > 0) {
            // Glide resolves each string as a model such as a file path or URL; FIT_CENTER
            // downsampling keeps the whole image inside the tile without cropping.
            BaseRequestOptions options = Glide.with(context)
                    .load(quotes.get(position))
                    .optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
            options.isScaleOnlyOrNoTransform = true;
            ((RequestBuilder) options).into(quotesViewHolder.quoteImage);
        }

        quotesViewHolder.quoteImage.setOnClickListener(new QuoteItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuotesViewHolder extends RecyclerView.ViewHolder {

        public ImageView quoteImage;
        public View view;

        public QuotesViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
            quoteImage = itemView.findViewById(R.id.img_quotes);

        }
    }
}
