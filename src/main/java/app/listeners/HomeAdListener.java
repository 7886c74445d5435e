package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.HomeActivity;

public class HomeAdListener extends b.d.b.b.a.c_2
{
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Error hook left empty; calling it changes nothing on screen.
     */
    @Override
    public void a(int errorCode) {

    }
}
