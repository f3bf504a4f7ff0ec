/*
 * Page-change listener with two behaviours chosen by its constructor. Built around a
 * VisibilityController (kind 0), it hides that controller whenever a page is selected or the
 * scroll state changes, and it ignores scroll offsets. Built with no argument (kind 1), it
 * forwards every event, in list order, to each listener in its callback list.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeDispatcher extends PageChangeListener {
    public final int kind;
    /**
     * Holds either the VisibilityController or an ArrayList of PageChangeListener, depending on
     * kind; each method casts it to match.
     */
    public final Object callbacks;

    public PageChangeDispatcher(VisibilityController visibilityController) {
        this.kind = 0;
        this.callbacks = visibilityController;
    }

    public PageChangeDispatcher() {
        this.kind = 1;
        this.callbacks = new ArrayList<>(3);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0: {
                ((VisibilityController) this.callbacks).setVisible(false);
                return;
            }
            default: {
                // Changing the list while it is being iterated can make the ArrayList iterator
                // throw ConcurrentModificationException. That exception is rethrown here as an
                // IllegalStateException with the cause attached.
                try {
                    for (PageChangeListener callback : (List<PageChangeListener>) this.callbacks) {
                        callback.onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 1: {
                try {
                    for (PageChangeListener callback : (List<PageChangeListener>) this.callbacks) {
                        callback.onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            // Kind 0 has nothing to do with scroll offsets.
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0: {
                ((VisibilityController) this.callbacks).setVisible(false);
                return;
            }
            default: {
                try {
                    for (PageChangeListener callback : (List<PageChangeListener>) this.callbacks) {
                        callback.onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
        }
    }
}
