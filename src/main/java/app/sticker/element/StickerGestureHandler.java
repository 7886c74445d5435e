/*
 * Touch action that scales and rotates the handled sticker around the view's midPoint as the
 * finger moves, and reports the end of zooming on up. It relies on the view having already stored
 * downMatrix, oldDistance and oldRotation when the gesture began.
 */
package app.sticker.element;

import android.graphics.PointF;
import android.view.MotionEvent;

import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

public class StickerGestureHandler implements StickerTouchListener {

    @Override
    public void onStickerDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    // Scales and rotates the handled sticker around the mid point.
    @Override
    public void onStickerMove(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.handlingSticker != null) {
            PointF midPoint = stickerView.midPoint;
            float distance = stickerView.calculateDistance(midPoint.x, midPoint.y, motionEvent.getX(), motionEvent.getY());
            float rotation = stickerView.calculateRotation(midPoint.x, midPoint.y, motionEvent.getX(), motionEvent.getY());
            // Each move restarts from downMatrix, so scale and angle are measured against the
            // touch-down state rather than added up. For example, a distance going from 100 to 150
            // gives scale 1.5, however many moves came between.
            stickerView.moveMatrix.set(stickerView.downMatrix);
            float scale = distance / stickerView.oldDistance;
            stickerView.moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
            float rotationDelta = rotation - stickerView.oldRotation;
            stickerView.moveMatrix.postRotate(rotationDelta, midPoint.x, midPoint.y);
            stickerView.handlingSticker.matrix.set(stickerView.moveMatrix);
        }
    }

    @Override
    public void onStickerUp(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
