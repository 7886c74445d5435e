package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;

/**
 * Bound to one MeaningChangeActivity; its a() override has an empty body.
 */
public class MeaningChangeAction extends b.d.b.b.a.p.a_2 {

    public final MeaningChangeActivity activity;

    public MeaningChangeAction(MeaningChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
