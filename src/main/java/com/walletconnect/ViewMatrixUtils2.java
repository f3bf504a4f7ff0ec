/*
 * Composes view offsets, parent scrolls and view transforms into a Matrix the caller supplies. The
 * matrix is changed in place, and each step builds on what it already holds. The two ThreadLocals
 * give each thread its own scratch slots.
 */
package com.walletconnect;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils2 {
    public static final ThreadLocal TEMP_MATRIX = new ThreadLocal();
    public static final ThreadLocal TEMP_RECT = new ThreadLocal();

    // Builds the transform from the given ancestor's coordinates into the view's coordinates
    public static void offsetDescendantMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the given ancestor, or at a parent that is not a View, such as the
        // root of the hierarchy.
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            // Recursing first applies the outer ancestors' steps before this level's.
            offsetDescendantMatrix(viewParent, parentView, matrix);
            // A child's left and top are measured in its parent's scrolled content, so the
            // parent's scroll is subtracted.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // An identity matrix changes nothing, so concatenating it is skipped.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
