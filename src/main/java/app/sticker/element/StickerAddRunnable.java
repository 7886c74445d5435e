/*
 * Captures a view, a sticker and an insert position, and when run adds that sticker to the view
 * through addStickerImmediately.
 */
package app.sticker.element;

import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

public class StickerAddRunnable implements Runnable {
    public final StickerView view;
    public final Sticker sticker;
    public final int position;

    public StickerAddRunnable(StickerView view, Sticker sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.addStickerImmediately(sticker, position);
    }
}
