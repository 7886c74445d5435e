package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;

public class QuotesListAction extends b.d.b.b.a.p.a_2
{
    public final QuotesListActivity activity;

    public QuotesListAction(QuotesListActivity activity)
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
