/*
 * Links a Firebase realtime read to the quote-name screen's download. Each value event overwrites
 * the shared static Constants.QUOTESLINK, then calls QuoteNameActivity.reloadQuotes with that
 * value. A cancelled read shows the generic error alert instead.
 */
package app.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.R;

/**
 * Firebase value listener: the QuotesDbLink value becomes Constants.QUOTESLINK and starts the download.
 */
public class QuoteNameHolder implements ValueEventListener
{
    public final QuoteNameActivity activity;

    public QuoteNameHolder(QuoteNameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // String.valueOf turns a missing value into the text "null" rather than a null reference,
        // and that text is still stored and passed on.
        Constants.QUOTESLINK = String.valueOf(snapshot.getValue());
        QuoteNameActivity.reloadQuotes(activity, Constants.QUOTESLINK);
    }

    @Override
    public void onCancelled(DatabaseError error)
    {
        // On cancellation QUOTESLINK keeps its previous value and no reload is attempted.
        Utils.AlertDialog(activity.context, activity.getString(R.string.text_something_went));
    }
}
