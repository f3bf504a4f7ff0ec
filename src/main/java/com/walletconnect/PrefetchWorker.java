/*
 * Runs deferred view-holder prefetching for registered RecyclerViews between frames.
 * setPrefetchVelocity stores each view's scroll deltas and posts this runnable when none is
 * pending; run derives a deadline from the latest drawing time of the visible views and calls
 * prefetchAll. prefetchAll turns each view's registry of position and distance pairs into pooled
 * PrefetchTask objects, sorts them and fetches each position, going one level into nested
 * RecyclerViews. postTimeNanos is the shared pending flag between setPrefetchVelocity and run.
 */
package com.walletconnect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    /**
     * Shared comparator that orders the pooled tasks before they are processed.
     */
    public static final PrefetchTaskComparator comparator = new PrefetchTaskComparator();
    /**
     * Non-zero while a run is posted; run resets it to 0 in its finally block.
     */
    public long postTimeNanos;
    public long frameIntervalNanos;
    public ArrayList<RecyclerView> views;
    /**
     * Task pool grown on demand and reused across passes; entries not filled on a pass keep a null
     * view.
     */
    public ArrayList<PrefetchTask> prefetchList;

    /**
     * Returns null without fetching when a valid attached child already shows the position;
     * otherwise returns whatever the view's cache state produced, which may also be null.
     */
    public static BaseViewHolder prefetchPositionWithDeadline(RecyclerView view, int position, long deadlineNs) {
        final int childCount = view.f.h();
        for (int i = 0; i < childCount; i++) {
            BaseViewHolder child = RecyclerView.M(view.f.g(i));
            if (child.position == position && !child.isInvalid()) {
                // don't attempt to prefetch attached views
                return null;
            }
        }

        final AbstractScrollState recycler = view.c;
        BaseViewHolder holder = null;
        try {
            // view.U() and view.V(false) bracket the fetch; the finally block makes sure the
            // closing call runs even if the fetch throws.
            view.U();
            holder = recycler.getViewHolderForPosition(position, deadlineNs);
            if (holder != null) {
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToRecycledPool(holder, false);
                }
            }
        } finally {
            view.V(false);
        }
        return holder;
    }

    @Override
    public final void run() {
        try {
            int i = TraceFlags.value;
            TraceSection.begin("RV Prefetch");
            if (!this.views.isEmpty()) {
                long drawingTime = 0;
                int size = this.views.size();
                for (int i2 = 0; i2 < size; i2++) {
                    RecyclerView view = (RecyclerView) this.views.get(i2);
                    // Window visibility 0 is View.VISIBLE; views in hidden windows neither shape
                    // the deadline nor get prefetched.
                    if (view.getWindowVisibility() == 0) {
                        drawingTime = Math.max(view.getDrawingTime(), drawingTime);
                    }
                }
                // If no registered view is visible, drawingTime stays 0 and nothing is prefetched.
                // Example: a drawing time of 1000 ms with a frameIntervalNanos of 16_666_666 gives
                // a deadline of 1_016_666_666 ns.
                if (drawingTime != 0) {
                    prefetchAll(TimeUnit.MILLISECONDS.toNanos(drawingTime) + this.frameIntervalNanos);
                }
            }
        } finally {
            // Clearing postTimeNanos even when prefetching throws lets the next
            // setPrefetchVelocity post again.
            this.postTimeNanos = 0;
            TraceSection.end();
        }
    }

    public final void prefetchAll(long deadlineNs) {
        // The first pass only collects positions and sums their counts so the pool capacity is
        // raised once before tasks are filled.
        int totalTaskCount = 0;
        int viewCount = this.views.size();
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = (RecyclerView) this.views.get(i);
            if (view.getWindowVisibility() == 0) {
                PrefetchRegistry prefetchRegistry = view.F0;
                prefetchRegistry.collectPrefetchPositions(view, false);
                totalTaskCount += prefetchRegistry.count;
            }
        }
        this.prefetchList.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = (RecyclerView) this.views.get(i);
            if (view.getWindowVisibility() == 0) {
                PrefetchRegistry prefetchRegistry = view.F0;
                // Velocity is the sum of absolute deltas; for example dx -30 and dy 50 give 80, so
                // an item at distance 60 becomes immediate and one at 120 does not.
                int pfDx = Math.abs(prefetchRegistry.prefetchDx);
                int pfDy = Math.abs(prefetchRegistry.prefetchDy);
                int viewVelocity = pfDy + pfDx;
                // prefetchArray holds pairs: the even index is the adapter position and the next
                // index its distance, so count pairs span count * 2 ints.
                for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                    PrefetchTask t;
                    // Existing PrefetchTask objects are reused in order, and new ones are appended
                    // only when the pool is too small.
                    if (totalTaskIndex >= prefetchList.size()) {
                        t = new PrefetchTask();
                        prefetchList.add(t);
                    } else {
                        t = prefetchList.get(totalTaskIndex);
                    }
                    int distanceToItem = ((int[]) prefetchRegistry.prefetchArray)[j + 1];
                    t.immediate = distanceToItem <= viewVelocity;
                    t.viewVelocity = viewVelocity;
                    t.distanceToItem = distanceToItem;
                    t.view = view;
                    t.position = ((int[]) prefetchRegistry.prefetchArray)[j];
                    totalTaskIndex++;
                }
            }
        }
        Collections.sort(prefetchList, comparator);
        for (int i = 0; i < prefetchList.size(); i++) {
            PrefetchTask task = prefetchList.get(i);
            // Each task is cleared after use, so a null view marks an entry not filled on this
            // pass; processing stops at the first one.
            if (task.view == null) {
                break;
            }
            // Immediate tasks get Long.MAX_VALUE so they are fetched however close the frame
            // deadline is.
            final long taskDeadlineNs = task.immediate ? Long.MAX_VALUE : deadlineNs;
            final BaseViewHolder viewHolder = prefetchPositionWithDeadline(task.view, task.position, taskDeadlineNs);
            // Nested prefetch only runs for a holder that is bound, valid and whose weak reference
            // still yields an inner RecyclerView.
            if (viewHolder != null
                    && viewHolder.nestedRecyclerView != null
                    && viewHolder.isBound()
                    && !viewHolder.isInvalid()) {
                final RecyclerView innerView = (RecyclerView) viewHolder.nestedRecyclerView.get();
                if (innerView != null) {
                    // do nested prefetch
                    if (innerView.D && innerView.f.h() != 0) {
                        final ItemAnimatorBase animator = innerView.M;
                        if (animator != null) {
                            animator.endAnimations();
                        }
                        final androidx.recyclerview.widget.b layout = innerView.n;
                        final AbstractScrollState abstractScrollState = innerView.c;
                        if (layout != null) {
                            layout.q0(abstractScrollState);
                            innerView.n.r0(abstractScrollState);
                        }
                        abstractScrollState.attachedScrap.clear();
                        abstractScrollState.recycleAndClearCachedViews();
                    }

                    PrefetchRegistry innerPrefetchRegistry = innerView.F0;
                    // Inner positions are collected with true, unlike the false used for top-level
                    // views in the first pass.
                    innerPrefetchRegistry.collectPrefetchPositions(innerView, true);
                    if (innerPrefetchRegistry.count != 0) {
                        try {
                            int i2 = TraceFlags.value;
                            TraceSection.begin("RV Nested Prefetch");
                            LayoutState iState = innerView.G0;
                            RecyclerAdapter onCreateViewHolder = innerView.m;
                            iState.layoutStep = 1;
                            iState.itemCount = onCreateViewHolder.getItemCount();
                            iState.inPreLayout = false;
                            iState.trackOldChangeHolders = false;
                            iState.isMeasuring = false;

                            for (int innerIndex = 0; innerIndex < innerPrefetchRegistry.count * 2; innerIndex += 2) {
                                final int innerPosition = ((int[]) innerPrefetchRegistry.prefetchArray)[innerIndex];
                                // Inner positions always use the outer deadlineNs, even when the
                                // parent task was immediate.
                                prefetchPositionWithDeadline(innerView, innerPosition, deadlineNs);
                            }
                        } finally {
                            int i3 = TraceFlags.value;
                            TraceSection.end();
                        }
                    }
                }
            }

            // clear out the task so we can re-use it
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            task.view = null;
            task.position = 0;
        }
    }

    /**
     * Posts at most one run at a time: only when the view is attached and postTimeNanos is 0. The
     * deltas are stored in the registry even for a detached view.
     */
    public final void setPrefetchVelocity(RecyclerView view, int prefetchDx, int prefetchDy) {
        if (view.isAttachedToWindow()) {
            // When RecyclerView.Z0 is set, a view never added to views fails fast here.
            if (RecyclerView.Z0 && !this.views.contains(view)) {
                throw new IllegalStateException("attempting to post unregistered view!");
            } else if (this.postTimeNanos == 0) {
                this.postTimeNanos = view.getNanoTime();
                view.post(this);
            }
        }
        PrefetchRegistry prefetchRegistry = view.F0;
        prefetchRegistry.prefetchDx = prefetchDx;
        prefetchRegistry.prefetchDy = prefetchDy;
    }

}
