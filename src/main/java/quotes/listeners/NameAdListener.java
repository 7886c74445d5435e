package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

/**
 * Bound to one NameActivity; its a() override has an empty body.
 */
public class NameAdListener extends b.d.b.b.a.p.a_2 {

    public final NameActivity activity;

    public NameAdListener(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }
}
