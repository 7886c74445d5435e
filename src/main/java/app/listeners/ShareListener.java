package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.ShareActivity;

public class ShareListener implements b.d.b.b.a.v.c_2
{
    public final ShareActivity activity;

    public ShareListener(ShareActivity activity)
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
