/*
 * Tracks the views placed in one span of a StaggeredGridLayoutManager and caches the span's start
 * and end lines, with Integer.MIN_VALUE meaning not yet computed. getStartLine and getEndLine fill
 * those caches lazily from the first and last views. clearCache empties both the list and the
 * caches. The search methods walk the list in an order set by the manager's x flag.
 */
package com.walletconnect;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class GridSpan {
    public final StaggeredGridLayoutManager layoutManager;
    public final ArrayList views = new ArrayList();
    public int cachedStart = Integer.MIN_VALUE;
    public int cachedEnd = Integer.MIN_VALUE;
    public int deletedSize = 0;
    public final int spanIndex;

    public GridSpan(StaggeredGridLayoutManager layoutManager, int spanIndex) {
        this.layoutManager = layoutManager;
        this.spanIndex = spanIndex;
    }

    /**
     * Needs at least one view, because an empty list makes get(-1) throw
     * IndexOutOfBoundsException; getEndLine checks the size before calling it.
     */
    public final void cacheEndLine() {
        ArrayList viewList = this.views;
        View view = (View) viewList.get(viewList.size() - 1);
        ExtendedLayoutParams layoutParams = (ExtendedLayoutParams) view.getLayoutParams();
        this.cachedEnd = layoutManager.s.d(view);
        // throws if the view carries no layout params
        layoutParams.getClass();
    }

    public final void clearCache() {
        this.views.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    public final int findFirstVisibleIndex() {
        // With x set, the walk runs from the last view back to index 0; otherwise it runs from
        // index 0 forward. findLastVisibleIndex swaps the two directions.
        return this.layoutManager.x ? findVisibleIndex(this.views.size() - 1, -1) : findVisibleIndex(0, this.views.size());
    }

    public final int findLastVisibleIndex() {
        return this.layoutManager.x ? findVisibleIndex(0, this.views.size()) : findVisibleIndex(this.views.size() - 1, -1);
    }

    /**
     * Steps from from toward to, excluding to, and returns the adapter position of the first view
     * whose range reaches into the start-end window while also crossing one of its edges. With
     * start 0 and end 100, a view at 90..130 matches, and one at 110..150 does not because it
     * begins after end. Returns -1 when nothing matches, including when from equals to.
     */
    public final int findVisibleIndex(int from, int to) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int start = staggeredGridLayoutManager.s.i();
        int end = staggeredGridLayoutManager.s.h();
        int step = to > from ? 1 : -1;
        while (from != to) {
            View view = (View) this.views.get(from);
            int childStart = staggeredGridLayoutManager.s.f(view);
            int childEnd = staggeredGridLayoutManager.s.d(view);
            boolean startsBeforeEnd = childStart <= end;
            boolean endsAfterStart = childEnd >= start;
            if (startsBeforeEnd && endsAfterStart && (childStart < start || childEnd > end)) {
                return androidx.recyclerview.widget.b.M(view);
            }
            from += step;
        }
        return -1;
    }

    /**
     * Returns the cached end if one is set, defaultValue for an empty span, and otherwise fills
     * the cache from the last view.
     */
    public final int getEndLine(int defaultValue) {
        int end = this.cachedEnd;
        if (end != Integer.MIN_VALUE) {
            return end;
        }
        if (this.views.size() == 0) {
            return defaultValue;
        }
        cacheEndLine();
        return this.cachedEnd;
    }

    /**
     * Scans from one end, remembering the last view that passed, and stops at the first view that
     * is not focusable or lies on the wrong side of position; returns null if the first view
     * checked fails. For direction -1 with x unset, positions 3,4,5, position 5 and all views
     * focusable: 3 and 4 pass, 5 stops the scan, and the view at 4 is returned. Any other
     * direction scans from the end with the comparisons reversed.
     */
    public final View findFocusableView(int position, int direction) {
        View view = null;
        if (direction == -1) {
            int size = this.views.size();
            int index = 0;
            while (index < size) {
                View candidate = (View) this.views.get(index);
                if ((this.layoutManager.x && androidx.recyclerview.widget.b.M(candidate) <= position)
                        || (!this.layoutManager.x && androidx.recyclerview.widget.b.M(candidate) >= position)
                        || !candidate.hasFocusable()) {
                    return view;
                }
                index++;
                view = candidate;
            }
            return view;
        }
        int index = this.views.size() - 1;
        while (index >= 0) {
            View candidate = (View) this.views.get(index);
            if ((this.layoutManager.x && androidx.recyclerview.widget.b.M(candidate) >= position)
                    || (!this.layoutManager.x && androidx.recyclerview.widget.b.M(candidate) <= position)
                    || !candidate.hasFocusable()) {
                break;
            }
            index--;
            view = candidate;
        }
        return view;
    }

    public final int getStartLine(int defaultValue) {
        int start = this.cachedStart;
        if (start != Integer.MIN_VALUE) {
            return start;
        }
        if (this.views.size() == 0) {
            return defaultValue;
        }
        View view = (View) this.views.get(0);
        ExtendedLayoutParams layoutParams = (ExtendedLayoutParams) view.getLayoutParams();
        this.cachedStart = this.layoutManager.s.f(view);
        // throws if the view carries no layout params
        layoutParams.getClass();
        return this.cachedStart;
    }
}
