/*
 * Maps a rectangle from a view's coordinates into an ancestor's. accumulateMatrix composes the
 * position, scroll and transform of every view on the path into one Matrix, and mapRectToAncestor
 * applies it to the rectangle. Both scratch objects are cached per thread.
 */
package com.walletconnect;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectCache = new ThreadLocal<>();

    public static void mapRectToAncestor(ViewGroup ancestor, View view, Rect outRect) {
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused Matrix still holds the previous call's transform; a new one already starts
            // as identity.
            matrix.reset();
        }


        accumulateMatrix(ancestor, view, matrix);

        threadLocal = rectCache;
        RectF rect = (RectF) threadLocal.get();
        if (rect == null) {
            rect = new RectF();
            threadLocal.set(rect);
        }

        rect.set(outRect);
        matrix.mapRect(rect);
        // Each edge rounds by adding 0.5 before truncating, so 2.5 becomes 3, but truncation moves
        // negatives toward zero, so -2.7 becomes -2.
        outRect.set((int) (rect.left + 0.5f), (int) (rect.top + 0.5f),
                (int) (rect.right + 0.5f), (int) (rect.bottom + 0.5f));


    }

    public static void accumulateMatrix(ViewParent stopAncestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion climbs to the child of stopAncestor first, so outer transforms are composed
        // before inner ones. Each parent's scroll is subtracted because its children are drawn
        // shifted by that amount.
        if (parent instanceof View && parent != stopAncestor) {
            View parentView = (View) parent;
            accumulateMatrix(stopAncestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }

        matrix.preTranslate(view.getLeft(), view.getTop());
        // The view's own transform matrix is folded in only when it is not identity.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }

    }
}
