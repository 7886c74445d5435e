package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class MyCreationAction extends b.d.b.b.a.p.a_2
{
    public final MyCreationActivity activity;

    public MyCreationAction(MyCreationActivity activity)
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
