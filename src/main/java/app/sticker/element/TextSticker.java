/*
 * Sticker that draws a background drawable with a StaticLayout of text over it, both under the
 * same matrix. Its size is the background's intrinsic size, which also sets backgroundBounds and
 * layoutBounds at construction. draw needs layout to be assigned first. measureHeight lets callers
 * test a text size against a width, and it leaves that size set on textPaint.
 */
package app.sticker.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import world.media.quotescreator.picturequotesandstatus.R;

public class TextSticker extends Sticker {
    public final TextPaint textPaint;
    public final Rect backgroundBounds;
    public final Rect layoutBounds;
    public float maxTextHeight;
    public float textSize;
    public String text;
    public StaticLayout layout;
    public Layout.Alignment alignment;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    public Drawable background = null;

    public TextSticker(Context context) {
        // background must be assigned before the bounds below, because getWidth and getHeight
        // read it.
        this.background = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundBounds = new Rect(0, 0, getWidth(), getHeight());
        this.layoutBounds = new Rect(0, 0, getWidth(), getHeight());
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        // textSize still holds its default of 0 here, so the paint starts at size 0 until
        // something else sets it.
        this.textPaint.setTextSize(this.textSize);
    }


    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        if (this.background != null) {
            this.background.setBounds(this.backgroundBounds);
            this.background.draw(canvas);
        }
        // Background and text each get their own save, concat and restore with the same matrix, so
        // the text stays aligned with its background.
        canvas.restore();
        canvas.save();
        canvas.concat(this.matrix);
        this.layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getHeight() {
        return this.background.getIntrinsicHeight();
    }


    @Override
    public int getWidth() {
        return this.background.getIntrinsicWidth();
    }

    @Override
    public Drawable getDrawable() {
        return this.background;
    }

    // Height of the text laid out at the given width and text size.
    public int measureHeight(CharSequence charSequence, int width, float height1) {
        // This overwrites textPaint's size, and the new size stays set after the call returns.
        this.textPaint.setTextSize(height1);
         // includePad is true, so font padding is added above and below the text, and the height
         // comes out slightly above lines times line height.
         return new StaticLayout(charSequence, this.textPaint, width, Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, this.lineSpacingExtra, true).getHeight();
    }
}
