/*
 * Callbacks for the three touch phases on a sticker, each given the view and the raw MotionEvent.
 */
package app.sticker.element;

import android.view.MotionEvent;

import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

public interface StickerTouchListener {
    void onStickerDown(StickerView stickerView, MotionEvent motionEvent);

    void onStickerUp(StickerView stickerView, MotionEvent motionEvent);

    void onStickerMove(StickerView stickerView, MotionEvent motionEvent);
}
