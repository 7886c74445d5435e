/*
 * FrameLayout that keeps a list of stickers, each placed by its own matrix, and draws them above
 * its children in list order. On touch-down it first checks the two corner icons of the handled
 * sticker. If one is hit, it saves the sticker's centre, the finger's distance and angle from it
 * and the sticker's matrix, and the icon's handler takes over the gesture. Otherwise the topmost
 * sticker under the finger becomes the handled one, and later moves shift a copy of its touch-down
 * matrix by the finger's offset.
 */
package world.media.quotescreator.picturequotesandstatus.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.sticker.element.DrawableSticker;
import app.sticker.element.Sticker;
import app.sticker.element.StickerDeleteHandler;
import app.sticker.element.StickerGestureHandler;
import world.media.quotescreator.picturequotesandstatus.R;

/**
 * Canvas for stickers: draws them, drags the one under the finger, and shows a delete icon (top-left
 * corner) and a scale/rotate icon (bottom-right corner) on the handled one.
 */
public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerZoomFinished(Sticker sticker);
    }

    /**
     * Later stickers paint over earlier ones and are hit-tested first.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    // icons.get(0) deletes, icons.get(1) scales and turns.
    public final List<DrawableSticker> icons = new ArrayList<>();
    /**
     * Null means nothing is selected; then no border or icons are drawn and icons are not
     * hit-tested.
     */
    public Sticker handlingSticker;
    /**
     * Non-null only during a gesture that began on an icon; cleared on down, up and cancel.
     */
    public DrawableSticker currentIcon;
    public OnStickerOperationListener onStickerOperationListener;
    public final PointF midPoint = new PointF();
    public final Matrix moveMatrix = new Matrix();
    /**
     * The handled sticker's matrix at touch-down; drags rebuild from it on each move, so offsets
     * never pile up.
     */
    public final Matrix downMatrix = new Matrix();
    public float oldDistance;
    public float oldRotation;
    public float downX;
    public float downY;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix inverse = new Matrix();
    private final float[] point = new float[2];

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2.0f);
        DrawableSticker delete = new DrawableSticker(ContextCompat.getDrawable(context, R.drawable.sticker_ic_close), 255);
        delete.listener = new StickerDeleteHandler();
        DrawableSticker scale = new DrawableSticker(ContextCompat.getDrawable(context, R.drawable.sticker_ic_scale), 255);
        scale.listener = new StickerGestureHandler();
        icons.add(delete);
        icons.add(scale);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            float[] p = placeIcons();
            // p holds four corners as (x,y) pairs, the first top-left and the last bottom-right.
            // The lines join corners 0–1, 0–2, 1–3 and 2–3, which are the outline's four sides.
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            for (DrawableSticker icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    // Centres each icon on its corner of the handled sticker; returns the sticker's corners in view coordinates.
    private float[] placeIcons() {
        Sticker s = handlingSticker;
        // The corners are recomputed from the sticker's current size, then mapped by its matrix
        // into view coordinates.
        s.mapCorners(s.boundPoints);
        s.matrix.mapPoints(s.dstPoints, s.boundPoints);
        float[] p = s.dstPoints;
        placeIcon(icons.get(0), p[0], p[1]);
        placeIcon(icons.get(1), p[6], p[7]);
        return p;
    }

    private void placeIcon(DrawableSticker icon, float x, float y) {
        // Shifts the icon by half its size so that its centre lands on the corner. For example, a
        // 40×40 icon at corner (100, 60) is translated to (80, 40).
        icon.matrix.setTranslate(x - icon.getWidth() / 2.0f, y - icon.getHeight() / 2.0f);
    }

    /**
     * Maps the touch back into the sticker's own space with the inverse matrix and tests it
     * against 0..width and 0..height, so rotated and scaled stickers are hit by their true shape.
     * A matrix that cannot be inverted counts as a miss.
     */
    private boolean contains(Sticker sticker, float x, float y) {
        if (!sticker.matrix.invert(inverse)) {
            return false;
        }
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                currentIcon = null;
                if (handlingSticker != null) {
                    // Icon positions may be out of date since the last draw, so they are placed
                    // again first; where icons overlap, the later one in the list wins.
                    placeIcons();
                    for (DrawableSticker icon : icons) {
                        if (contains(icon, x, y)) {
                            currentIcon = icon;
                        }
                    }
                }
                if (currentIcon != null) {
                    // The distance and angle from the sticker's mapped centre are the baselines
                    // for the icon gesture. For example, centre (100,100) and finger (130,140)
                    // give a distance of 50.
                    handlingSticker.mapCenter(midPoint, handlingSticker.centerPoint, point);
                    oldDistance = calculateDistance(midPoint.x, midPoint.y, x, y);
                    oldRotation = calculateRotation(midPoint.x, midPoint.y, x, y);
                    downMatrix.set(handlingSticker.matrix);
                    currentIcon.onStickerDown(this, event);
                } else {
                    // A touch outside the icons clears the selection, then searches from the last
                    // sticker downward so that the topmost hit wins.
                    handlingSticker = null;
                    for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                        if (contains(stickers.get(i), x, y)) {
                            handlingSticker = stickers.get(i);
                        }
                    }
                    if (handlingSticker != null) {
                        downMatrix.set(handlingSticker.matrix);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onStickerMove(this, event);
                } else if (handlingSticker != null) {
                    // Applies the total offset since touch-down. For example, down at (10,10) and
                    // now at (25,4) translates the sticker by (15,-6).
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(x - downX, y - downY);
                    handlingSticker.matrix.set(moveMatrix);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.onStickerUp(this, event);
                }
                currentIcon = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel skips onStickerUp, so the icon never gets its up call for that gesture.
                currentIcon = null;
                break;
        }
        invalidate();
        // Returning true for every event keeps this view receiving the rest of each gesture, even
        // when the touch hits nothing.
        return true;
    }

    public float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    // Angle in degrees of the line between the two points.
    public float calculateRotation(float x1, float y1, float x2, float y2) {
        // Gives the direction from the second point to the first, from -180 to 180 degrees.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    // The caller changed the sticker in place (paint colour, typeface): redraw it.
    public void updateSticker(Sticker sticker) {
        invalidate();
    }

    // position 1 centres the sticker, scaled down to fit when larger than the view.
    public void addStickerImmediately(Sticker sticker, int position) {
        // Other positions keep the sticker's current matrix. For example, a 400×200 sticker in a
        // 200×300 view gets scale min(1, 0.5, 1.5) = 0.5 and offset ((200-200)/2, (300-100)/2) =
        // (0, 100).
        if (position == 1) {
            float scale = Math.min(1.0f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2.0f, (getHeight() - sticker.getHeight() * scale) / 2.0f);
        }
        stickers.add(sticker);
        // The new sticker becomes the selected one, so its border and icons show at once.
        handlingSticker = sticker;
        invalidate();
    }
}
