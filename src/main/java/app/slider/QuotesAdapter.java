/*
 * Lists quotes as rows of text, one per SmsItem, showing its sms field. Tapping a row's text goes
 * to a QuoteClickListener holding this adapter and the row position, which reads quotes and
 * context back from the adapter to open the editor.
 */
package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.SmsItem;
import world.media.quotescreator.picturequotesandstatus.R;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteHolder> {

    public Context context;

    /**
     * Replaced by the caller's list in the constructor; the click listener reads the quote from
     * this list at tap time, so the list and the shown rows must stay in step.
     */
    public ArrayList<SmsItem> quotes = new ArrayList<>();

    public QuotesAdapter(Context context, ArrayList<SmsItem> items) {
        this.context = context;
        this.quotes = items;
    }

    @NonNull
    @Override
    public QuoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new QuoteHolder(layoutInflater.inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteHolder holder, int position) {
        holder.nameText.setText(quotes.get(position).sms);

        holder.nameText.setOnClickListener(new QuoteClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuoteHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public View root;

        public QuoteHolder(View itemView) {
            super(itemView);
            root = itemView;

            nameText = root.findViewById(R.id.tv_name);
        }
    }
}
