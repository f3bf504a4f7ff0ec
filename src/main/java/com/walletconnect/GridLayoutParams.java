/*
 * Layout parameters that add consumed and decor flags, a position, a weight and a gravity to the
 * standard width and height; built from XML attributes or from explicit sizes.
 */
package com.walletconnect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.LayoutParams {
    public boolean isConsumed;
    public boolean isDecor;
    public int position;
    public float weight;
    public int gravity;


    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }
}
