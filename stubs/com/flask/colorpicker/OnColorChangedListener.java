// Stand-in for the colour picker's OnColorChangedListener (com.github.QuadFlask:colorpicker).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
