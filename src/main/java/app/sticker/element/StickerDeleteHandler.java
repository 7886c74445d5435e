/*
 * Touch action that deletes the handled sticker when the finger lifts. Down and move do nothing,
 * so removal happens only on up.
 */
package app.sticker.element;

import android.util.Log;
import android.view.MotionEvent;

import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

public class StickerDeleteHandler implements StickerTouchListener {

    @Override
    public void onStickerMove(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onStickerDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    // Removes the sticker currently being handled from the view.
    @Override
    public void onStickerUp(StickerView stickerView, MotionEvent motionEvent) {
        Sticker sticker = stickerView.handlingSticker;
        // If the handled sticker is not in the view's list, only a debug line is logged and no
        // redraw is requested.
        if (stickerView.stickers.contains(sticker)) {
            stickerView.stickers.remove(sticker);
            if (stickerView.handlingSticker == sticker) {
                stickerView.handlingSticker = null;
            }
            // invalidate schedules a redraw so the removed sticker leaves the screen.
            stickerView.invalidate();
        } else {
            Log.d("StickerView", "remove: the sticker is not in this StickerView");
        }
    }

}
