// Stand-in for ColorSeekBar (com.github.rtugeek:colorseekbar): a hue bar View whose touched position picks a colour.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;
    private int position;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        // The library's own XML attributes are not read in this stub; only the plain View
        // attributes reach the superclass.
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(new float[]{360f * position / MAX, 1f, 1f});
    }

    public void setColorBarPosition(int position) {
        this.position = Math.max(0, Math.min(MAX, position));
        invalidate();
        // The alpha position passed is always 0 in this stub, whereas the library passes its alpha
        // bar's position.
        if (listener != null) listener.onColorChangeListener(this.position, 0, getColor());
    }

    // thumb radius; the bar runs between the two thumb-centre extremes
    private float radius() {
        return Math.min(getHeight(), 32 * getResources().getDisplayMetrics().density) / 2f;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), r = radius(), cy = getHeight() / 2f;
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) hues[i] = Color.HSVToColor(new float[]{60f * i, 1f, 1f});
        paint.setShader(new LinearGradient(r, 0, w - r, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(r, cy - r * 0.3f, w - r, cy + r * 0.3f, r * 0.3f, r * 0.3f, paint);
        paint.setShader(null);
        float x = r + (w - 2 * r) * position / MAX;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, r * 0.9f, paint);
        paint.setColor(getColor());
        canvas.drawCircle(x, cy, r * 0.7f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float r = radius(), span = getWidth() - 2 * r;
            setColorBarPosition(span <= 0 ? 0 : Math.round((event.getX() - r) / span * MAX));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
