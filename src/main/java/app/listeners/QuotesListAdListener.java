package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

public class QuotesListAdListener extends b.d.b.b.a.c_2
{
    public final QuotesListActivity activity;

    public QuotesListAdListener(QuotesListActivity activity)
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
