// Stand-in for ColorPickerView (com.github.QuadFlask:colorpicker): a wheel of colour dots (hue by angle, saturation by ring) picked by touch.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    public final ArrayList<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    public final ArrayList<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10, selRing, selIndex;
    private int selectedColor = Color.WHITE;
    private TextView colorEdit;
    private int colorEditTextColor = Color.BLACK;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    /**
     * The library binds an editable hex field that also sets the colour when typed into; here the
     * view only writes the hex code into it.
     */
    public void setColorEdit(TextView colorEdit) {
        this.colorEdit = colorEdit;
        updateColorEdit();
    }

    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
        updateColorEdit();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private void updateColorEdit() {
        if (colorEdit != null) {
            colorEdit.setTextColor(colorEditTextColor);
            colorEdit.setText("#" + Integer.toHexString(selectedColor).toUpperCase());
        }
    }

    private static int dots(int ring) {
        return ring == 0 ? 1 : 6 * ring;
    }

    private int colorOf(int ring, int index) {
        // Brightness is always full here, while the library's picker can also vary lightness and
        // alpha through its sliders, which this stub lacks.
        return Color.HSVToColor(new float[]{360f * index / dots(ring), ring / (float) (density - 1), 1f});
    }

    private float step() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED) w = h;
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) h = w;
        int size = Math.min(w, h);
        if (size == 0) size = (int) (280 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = step();
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            float size = wheelType == WHEEL_TYPE.FLOWER ? step * (0.2f + 0.25f * ring / (density - 1)) : step * 0.4f;
            for (int i = 0, n = dots(ring); i < n; i++) {
                double angle = 2 * Math.PI * i / n;
                paint.setColor(colorOf(ring, i));
                canvas.drawCircle(cx + (float) (ring * step * Math.cos(angle)), cy + (float) (ring * step * Math.sin(angle)), size, paint);
            }
        }
        // ring around the selected dot
        double angle = 2 * Math.PI * selIndex / dots(selRing);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(step * 0.12f);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx + (float) (selRing * step * Math.cos(angle)), cy + (float) (selRing * step * Math.sin(angle)), step * 0.5f, paint);
    }

    // Selects the dot nearest to (x, y) and tells the change listeners when the colour differs.
    private void pick(float x, float y) {
        float step = step();
        if (step <= 0) return;
        double dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        int ring = (int) Math.min(density - 1, Math.round(Math.hypot(dx, dy) / step));
        double angle = Math.atan2(dy, dx);
        if (angle < 0) angle += 2 * Math.PI;
        int n = dots(ring);
        selRing = ring;
        selIndex = (int) (Math.round(angle / (2 * Math.PI) * n) % n);
        int color = colorOf(ring, selIndex);
        if (color != selectedColor) {
            selectedColor = color;
            for (OnColorChangedListener listener : colorChangedListeners) listener.onColorChanged(color);
            updateColorEdit();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                for (OnColorSelectedListener listener : listeners) listener.onColorSelected(selectedColor);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
