package app.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;

public class EditValueListener implements b.c.a.f
{
    public final EditActivity activity;

    public EditValueListener(EditActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Empty hook; the value passed in is ignored.
     */
    @Override
    public void a(int value)
    {

    }
}
