package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;

/**
 * Implements b.d.b.b.a.v.c_2 for a MeaningEditActivity; the argument passed to a() is ignored.
 */
public class MeaningEditSelectListener implements b.d.b.b.a.v.c_2 {

    public final MeaningEditActivity activity;

    public MeaningEditSelectListener(MeaningEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.d.b.b.a.v.b_2 eq) {

    }
}
