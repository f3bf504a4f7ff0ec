/*
 * Supplies a PointF for a given integer index.
 */
package com.walletconnect;

import android.graphics.PointF;

public interface PointProvider {
    PointF getPoint(int index);
}
