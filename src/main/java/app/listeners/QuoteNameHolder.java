package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.Constants.Utils;
import world.media.quotescreator.picturequotesandstatus.R;

/**
 * Firebase value listener: the QuotesDbLink value becomes Constants.QUOTESLINK and starts the download.
 */
public class QuoteNameHolder implements b.d.c.h.j
{
    public final QuoteNameActivity activity;

    public QuoteNameHolder(QuoteNameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDataChange(b.d.c.h.DataSnapshot snapshot)
    {
        Constants.QUOTESLINK = String.valueOf(snapshot.getValue());
        QuoteNameActivity.reloadQuotes(activity, Constants.QUOTESLINK);
    }

    @Override
    public void onCancelled(b.d.c.h.DatabaseError error)
    {
        Utils.AlertDialog(activity.context, activity.getString(R.string.text_something_went));
    }
}
