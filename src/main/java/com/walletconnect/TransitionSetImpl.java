/*
 * Implements TransitionImplBase's operations on transitions passed as untyped Objects and cast to
 * BaseTransition or TransitionGroup: it clones them, wraps and merges them into new
 * TransitionGroup instances, attaches listeners, and adds, replaces or swaps target views.
 * Group-aware methods recurse through TransitionGroup.transitions so that targets go to leaf
 * transitions. A leaf is changed only when it has no target ids and its current targets fit the
 * operation. addTargetsToSet and replaceTargets first reset a group's own target list, then push
 * views down to the leaves through addTargets or swapTargets.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSetImpl extends TransitionImplBase {
    @Override
    public final void addTarget(View view, Object obj) {
        ((BaseTransition) obj).addTarget(view);
    }

    /**
     * Recurses into groups; a leaf gains the views only if it has neither target ids nor targets,
     * so transitions that already have targets keep them. A null transition returns at once.
     */
    @Override
    public final void addTargets(Object obj, ArrayList arrayList) {
        BaseTransition transition = (BaseTransition) obj;
        if (transition == null) {
            return;
        }
        boolean z = transition instanceof TransitionGroup;
        int i = 0;
        if (z) {
            TransitionGroup group = (TransitionGroup) transition;
            int size = group.transitions.size();
            while (i < size) {
                BaseTransition child = null;
                // Re-checks the index against the current list size; an out-of-range index yields
                // null, which the recursive call ignores.
                if (i >= 0 && i < group.transitions.size()) {
                    child = (BaseTransition) group.transitions.get(i);
                }
                addTargets(child, arrayList);
                i++;
            }
        } else if (TransitionImplBase.isNullOrEmpty(transition.targetIds) && TransitionImplBase.isNullOrEmpty(null) && TransitionImplBase.isNullOrEmpty(null) && TransitionImplBase.isNullOrEmpty(transition.targets)) {
            int size2 = arrayList.size();
            while (i < size2) {
                transition.addTarget((View) arrayList.get(i));
                i++;
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionLauncher.beginDelayedTransition(viewGroup, (BaseTransition) obj);
    }

    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof BaseTransition;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((BaseTransition) obj).clone();
        }
        return null;
    }

    @Override
    public final Object copyTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        // Wraps the transition in a new group, so the caller gets a separate object that contains
        // it.
        TransitionGroup group = new TransitionGroup();
        group.addTransition((BaseTransition) obj);
        return group;
    }

    /**
     * Example: (a, b, null) gives a group of a and b with playTogether false; (null, b, c) gives a
     * group of b and c; (a, null, null) returns a unchanged; three nulls return null.
     */
    @Override
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        BaseTransition first = (BaseTransition) obj;
        BaseTransition second = (BaseTransition) obj2;
        BaseTransition third = (BaseTransition) obj3;
        if (first != null && second != null) {
            TransitionGroup group = new TransitionGroup();
            group.addTransition(first);
            group.addTransition(second);
            group.playTogether = false;
            first = group;
        } else if (first == null) {
            first = second != null ? second : null;
        }
        if (third != null) {
            TransitionGroup group2 = new TransitionGroup();
            if (first != null) {
                group2.addTransition(first);
            }
            group2.addTransition(third);
            first = group2;
        }
        return first;
    }

    @Override
    public final Object mergeTransitionsTogether(Object obj, Object obj2) {
        // obj is optional, but obj2 is always added to the group.
        TransitionGroup group = new TransitionGroup();
        if (obj != null) {
            group.addTransition((BaseTransition) obj);
        }
        group.addTransition((BaseTransition) obj2);
        return group;
    }

    @Override
    public final void addTargetToView(Object obj, View view, ArrayList arrayList) {
        ((BaseTransition) obj).addListener(new ViewHidingListener(view, arrayList));
    }

    @Override
    public final void setListenerForTransitionEnd(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((BaseTransition) obj).addListener(new TargetSwapListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final void setEpicenter(View view, Object obj) {
        // Nothing is installed when view is null.
        if (view != null) {
            BaseTransition transition = (BaseTransition) obj;
            Rect rect = new Rect();
            TransitionImplBase.getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new RecordUnsupportedReflection(1));
        }
    }

    @Override
    public final void setEpicenterRect(Object obj, Rect rect) {
        ((BaseTransition) obj).setEpicenterCallback(new RecordUnsupportedReflection(1));
    }

    /**
     * Registers a cancel listener on the signal and adapts endCallback into a listener on the
     * transition.
     */
    @Override
    public final void setupRemovedTransition(Object obj, CancelSignal cancelSignal, EndCallback endCallback) {
        BaseTransition transition = (BaseTransition) obj;
        cancelSignal.setOnCancelListener(new IncludedLayouts(13, this, null, transition));
        transition.addListener(new RunnableCallbackAdapter(endCallback));
    }

    /**
     * Rebuilds the group's targets from the transitioning views captured under each given view,
     * plus view itself. It also appends view to the caller's list, which is then pushed to leaves
     * without targets via addTargets.
     */
    @Override
    public final void addTargetsToSet(Object obj, View view, ArrayList arrayList) {
        TransitionGroup group = (TransitionGroup) obj;
        ArrayList arrayList2 = group.targets;
        // Cleared first so targets from an earlier call don't pile up.
        arrayList2.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionImplBase.captureTransitioningViews((View) arrayList.get(i), arrayList2);
        }
        arrayList2.add(view);
        arrayList.add(view);
        addTargets(group, arrayList);
    }

    /**
     * A null group is ignored; otherwise the group's own targets become exactly the new list
     * before its children are swapped.
     */
    @Override
    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionGroup group = (TransitionGroup) obj;
        if (group != null) {
            ArrayList arrayList3 = group.targets;
            arrayList3.clear();
            arrayList3.addAll(arrayList2);
            swapTargets(group, arrayList, arrayList2);
        }
    }

    /**
     * A leaf is swapped only if it has no target ids and its targets are exactly the old views
     * (same size, all contained); other leaves keep their targets. Example: targets [v1, v2], old
     * [v2, v1], new [w]: w is added, then v1 and v2 are removed.
     */
    public final void swapTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        BaseTransition transition = (BaseTransition) obj;
        boolean z = transition instanceof TransitionGroup;
        int i = 0;
        if (z) {
            TransitionGroup group = (TransitionGroup) transition;
            int size = group.transitions.size();
            while (i < size) {
                BaseTransition child = null;
                if (i >= 0 && i < group.transitions.size()) {
                    child = (BaseTransition) group.transitions.get(i);
                }
                swapTargets(child, arrayList, arrayList2);
                i++;
            }
            return;
        }
        if (TransitionImplBase.isNullOrEmpty(transition.targetIds)) {
            ArrayList arrayList3 = transition.targets;
            if (TransitionImplBase.isNullOrEmpty(null) && TransitionImplBase.isNullOrEmpty(null) && arrayList3.size() == arrayList.size() && arrayList3.containsAll(arrayList)) {
                // A null new list counts as empty, so matching old targets are only removed.
                int size2 = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    transition.addTarget((View) arrayList2.get(i2));
                }
                for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                    transition.removeTarget((View) arrayList.get(size3));
                }
            }
        }
    }
}
