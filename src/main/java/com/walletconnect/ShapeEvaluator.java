/*
 * Animator TypeEvaluator that interpolates either Rects or arrays of path nodes, chosen by the
 * type fixed at construction. Both branches can write into the cache field and return it, so a
 * returned object may be overwritten by the next evaluate call.
 */
package com.walletconnect;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class ShapeEvaluator implements TypeEvaluator {

    public final int type;
    public PathDataNode[] cache;

    public ShapeEvaluator(int type) {
        this.type = type;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Type 0 interpolates Rects; any other value treats the inputs as PathDataNode arrays.
        switch (type) {
            case 0:
                Rect prev = (Rect) startValue;
                Rect next = (Rect) endValue;
                // Each edge moves linearly and the int cast truncates toward zero: left 0 to 100
                // at fraction 0.5 gives 50, and 0 to 5 at 0.5 gives 2.
                int left = prev.left + (int) (fraction * (next.left - prev.left));
                int top = prev.top + (int) (fraction * (next.top - prev.top));
                int right = prev.right + (int) (fraction * (next.right - prev.right));
                int bottom = prev.bottom + (int) (fraction * (next.bottom - prev.bottom));
                // the shared cache field doubles as the reusable Rect; a new Rect is returned when it is unset
                Rect rectCache = (Rect) (Object) cache;
                if (rectCache == null) {
                    return new Rect(left, top, right, bottom);
                } else {
                    rectCache.set(left, top, right, bottom);
                }
                return (Rect) (Object) cache;
            default:
                PathDataNode[] nodeArray = (PathDataNode[]) startValue;
                PathDataNode[] nodeArrayEnd = (PathDataNode[]) endValue;
                if (!AppContextHolder.canMorph(nodeArray, nodeArrayEnd)) {
                    throw new IllegalArgumentException("Can't interpolate between"
                            + " two incompatible pathData");
                }

                // The cache is rebuilt as a deep copy of the start nodes only when it can't morph
                // with them, so later frames of one animation write into the same arrays.
                if (!AppContextHolder.canMorph(cache, nodeArray)) {
                    cache = AppContextHolder.deepCopyNodes(nodeArray);
                }

                for (int i = 0; i < nodeArray.length; i++) {
                    PathDataNode node = cache[i];
                    PathDataNode startNode = nodeArray[i];
                    PathDataNode endNode = nodeArrayEnd[i];
                    node.type = startNode.type;
                    for (int j = 0; j < startNode.params.length; j++) {
                        // A weighted sum of end and start: start 0, end 10 and fraction 0.25 give
                        // 2.5.
                        node.params[j] = endNode.params[j] * fraction + (1.0F - fraction) * startNode.params[j];
                    }
                }
                return cache;
        }
    }
}
