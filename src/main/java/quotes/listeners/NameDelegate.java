package quotes.listeners;

import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;

/**
 * Bound to one NameActivity; only a(int) is overridden, with an empty body.
 */
public class NameDelegate extends b.d.b.b.a.c_2 {

    public final NameActivity activity;

    public NameDelegate(NameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }
}
