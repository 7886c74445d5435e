package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.LangActivity;

public class LangListener implements b.d.b.b.a.v.c_2
{
    public final LangActivity activity;

    public LangListener(LangActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Empty hook; the adValue passed in is ignored.
     */
    @Override
    public void a(b.d.b.b.a.v.b_2 adValue)
    {

    }
}
