package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;

public class QuoteNameAdListener extends b.d.b.b.a.c_2
{
    public final QuoteNameActivity activity;

    public QuoteNameAdListener(QuoteNameActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Error hook left empty; calling it changes nothing on screen.
     */
    @Override
    public void a(int errorCode)
    {

    }
}
