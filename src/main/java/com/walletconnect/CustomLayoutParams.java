/*
 * Adds a column index and a row index to ItemLayoutParams.
 */
package com.walletconnect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ItemLayoutParams {
    public int columnIndex;
    public int rowIndex;

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only this constructor sets defaults, column -1 and row 0. The other constructors leave both
     * fields at 0.
     */
    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
        this.columnIndex = -1;
        this.rowIndex = 0;
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
