package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

/**
 * Bound to one MeaningChangeActivity; only a(int) is overridden, with an empty body.
 */
public class MeaningChangeListener extends b.d.b.b.a.c_2 {

    public final MeaningChangeActivity activity;

    public MeaningChangeListener(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }
}
