package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

public class MyCreationCallback extends b.d.b.b.a.c_2
{
    public final MyCreationActivity activity;

    public MyCreationCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    /**
     * Error hook left empty; calling it changes nothing on screen.
     */
    @Override
    public void a(int errorCode) {
    }
}
