package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

public class QuoteNameAction extends b.d.b.b.a.p.a_2
{
    public final QuoteNameActivity activity;

    public QuoteNameAction(QuoteNameActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Empty hook; nothing runs when a() is called here.
     */
    @Override
    public void a()
    {

    }
}
