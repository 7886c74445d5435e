package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

/**
 * Holds only the activity; this class declares no methods of its own.
 */
public class QuoteNameHolder implements b.d.c.h.j
{
    public final QuoteNameActivity activity;

    public QuoteNameHolder(QuoteNameActivity activity)
    {
        this.activity = activity;
    }
}
