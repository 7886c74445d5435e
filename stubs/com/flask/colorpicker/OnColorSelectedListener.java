// Stand-in for the colour picker's OnColorSelectedListener (com.github.QuadFlask:colorpicker).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
