package app.listeners;

import app.util.ImageSaver;
import world.media.quotescreator.picturequotesandstatus.Activity.LangActivity;

public class LangCallback extends b.d.b.b.a.c_2
{

    public final LangActivity activity;

    public LangCallback(LangActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Reloads the activity's interstitialAd through ImageSaver. The other two hooks do nothing.
     */
    @Override
    public void a()
    {
        ImageSaver.reloadAd(activity.interstitialAd);
    }

    @Override
    public void a(int errorCode)
    {

    }

    @Override
    public void d()
    {

    }
}
