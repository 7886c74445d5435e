/*
 * Wraps a Drawable as a sticker whose size is the drawable's intrinsic width and height. draw
 * paints it into the bounds rectangle under the sticker's matrix. Touch callbacks are passed on to
 * the optional listener, so each sticker can carry its own down, move and up behaviour.
 */
package app.sticker.element;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

public class DrawableSticker extends Sticker implements StickerTouchListener {
    public StickerTouchListener listener;

    public int alpha = 0;

    public Drawable drawable;

    public Rect bounds;

    public float padding;
    public float translateX;
    public float translateY;


    public DrawableSticker(Drawable drawable, int i) {
        this.drawable = drawable;
        this.alpha = i;
        // bounds is computed once, from the intrinsic size at construction, and draw uses it as it
        // stands.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
        this.padding = 30.0f;
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix concatenation from carrying over to whatever the canvas
        // draws next.
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(this.bounds);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onStickerUp(StickerView stickerView, MotionEvent motionEvent) {
        // With no listener set, touch events on this sticker have no effect.
        if (listener != null) {
            listener.onStickerUp(stickerView, motionEvent);
        }
    }

    @Override
    public void onStickerMove(StickerView stickerView, MotionEvent motionEvent) {
        if (listener != null) {
            listener.onStickerMove(stickerView, motionEvent);
        }
    }

    @Override
    public void onStickerDown(StickerView stickerView, MotionEvent motionEvent) {
        if (listener != null) {
            listener.onStickerDown(stickerView, motionEvent);
        }
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }
}
