package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

public class HomeAction extends b.d.b.b.a.p.a_2
{
    public final HomeActivity activity;

    public HomeAction(HomeActivity activity)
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
