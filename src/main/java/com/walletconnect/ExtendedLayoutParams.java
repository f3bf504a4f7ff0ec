/*
 * List layout parameters with one extra field, a grid span; the four constructors only forward to
 * the matching superclass constructors.
 */
package com.walletconnect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ListLayoutParams {
    /**
     * No constructor sets it, so it stays null until assigned from outside.
     */
    public GridSpan gridLayoutInfo;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
