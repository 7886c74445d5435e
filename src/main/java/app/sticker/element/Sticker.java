/*
 * Base type for items placed on the sticker canvas. Subclasses supply the size, the drawing and a
 * drawable, while this class holds the transform matrix, the flip flags and scratch arrays.
 * mapCorners and mapCenter work in local space of width by height, and mapCenter then pushes its
 * point through matrix so callers get view coordinates.
 */
package app.sticker.element;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    public boolean flippedHorizontally;
    public boolean flippedVertically;
    /**
     * Scratch buffers sized for a Matrix's nine values, four x,y corner pairs and one x,y point.
     */
    public final float[] matrixValues = new float[9];
    public final float[] boundPoints = new float[8];
    public final float[] centerPoint = new float[2];
    public final float[] dstPoints = new float[8];
    public final float[] srcPoints = new float[8];
    public final Matrix matrix = new Matrix();
    public final RectF drawingBounds = new RectF();

    public abstract void draw(Canvas canvas);

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract Drawable getDrawable();

    // Fills the four corner points of the sticker, honouring the flip flags.
    public void mapCorners(float[] dstPoints) {
        // Slots are ordered top-left, top-right, bottom-left, bottom-right of the visible sticker,
        // and a flip changes which local corner lands in each slot. For example, a horizontal flip
        // alone on a 100 by 50 sticker gives (100,0), (0,0), (100,50), (0,50).
        if (!this.flippedHorizontally) {
            if (!this.flippedVertically) {
                dstPoints[0] = 0.0f;
                dstPoints[1] = 0.0f;
                dstPoints[2] = getWidth();
                dstPoints[3] = 0.0f;
                dstPoints[4] = 0.0f;
                dstPoints[5] = getHeight();
                dstPoints[6] = getWidth();
                dstPoints[7] = getHeight();
                return;
            }
            dstPoints[0] = 0.0f;
            dstPoints[1] = getHeight();
            dstPoints[2] = getWidth();
            dstPoints[3] = getHeight();
            dstPoints[4] = 0.0f;
            dstPoints[5] = 0.0f;
            dstPoints[6] = getWidth();
            dstPoints[7] = 0.0f;
            return;
        }
        if (!this.flippedVertically) {
            dstPoints[0] = getWidth();
            dstPoints[1] = 0.0f;
            dstPoints[2] = 0.0f;
            dstPoints[3] = 0.0f;
            dstPoints[4] = getWidth();
            dstPoints[5] = getHeight();
            dstPoints[6] = 0.0f;
            dstPoints[7] = getHeight();
            return;
        }
        dstPoints[0] = getWidth();
        dstPoints[1] = getHeight();
        dstPoints[2] = 0.0f;
        dstPoints[3] = getHeight();
        dstPoints[4] = getWidth();
        dstPoints[5] = 0.0f;
        dstPoints[6] = 0.0f;
        dstPoints[7] = 0.0f;
    }

    // Maps the sticker's center through its matrix and stores the result in pointF.
    public void mapCenter(PointF pointF, float[] dst, float[] src) {
        // The local centre is half the width and half the height, for example (50, 25) for a 100
        // by 50 sticker. pointF holds it only until the mapped result overwrites it.
        pointF.set(getWidth() / 2.0f, getHeight() / 2.0f);
        src[0] = pointF.x;
        src[1] = pointF.y;
        // mapPoints maps every pair in src, so dst must be at least as long as src. Only the first
        // pair is read back.
        this.matrix.mapPoints(dst, src);
        pointF.set(dst[0], dst[1]);
    }
}
