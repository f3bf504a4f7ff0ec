/*
 * Models one anchor of a layout widget and its link to an anchor on another widget.
 * connectWithMargins checks compatibility with canConnect, stores the target and margins, and adds
 * this anchor to the target's dependents set; reset undoes all of that. applyToDependents and
 * hasResolvedDependents walk that set. getEffectiveMargin chooses between margin and goneMargin by
 * the visibility of both owners. setResolvedMargin and getResolvedMargin keep a separately
 * resolved value that counts only while its flag is set.
 */
package com.walletconnect;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class AnchorConnection {
    public AnchorConnection target;
    public final LayoutWidget owner;
    public final ConstraintAnchor$Type type;
    /**
     * Anchors whose target is this one; null until the first connection arrives and set back to
     * null when the last one leaves.
     */
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE marks "no gone margin", so getEffectiveMargin falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;

    public ValueItem solverVariable;
    public int resolvedMargin;

    /**
     * Set only by setResolvedMargin; while it is false, getResolvedMargin reports 0 whatever
     * resolvedMargin holds.
     */
    public boolean lacksResolvedDependents;

    public AnchorConnection(LayoutWidget layoutWidget, ConstraintAnchor$Type constraintAnchor$Type) {
        this.owner = layoutWidget;
        this.type = constraintAnchor$Type;
    }

    /**
     * Passes no gone margin and does not force the link, so an incompatible target is refused and
     * the false result is dropped here.
     */
    public final void connect(AnchorConnection anchorConnection, int i) {
        connectWithMargins(anchorConnection, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects instead of failing, and z true skips canConnect. Example:
     * connectWithMargins(a, 16, 8, false) with a compatible a leaves target a, margin 16,
     * goneMargin 8, and this anchor in a.dependents.
     */
    public final boolean connectWithMargins(AnchorConnection anchorConnection, int i, int i2, boolean z) {
        if (anchorConnection == null) {
            reset();
            return true;
        } else if (!z && !canConnect(anchorConnection)) {
            return false;
        } else {
            this.target = anchorConnection;
            // The set is created on the target side so that the add below has a set to go into.
            if (anchorConnection.dependents == null) {
                anchorConnection.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.margin = i;
            this.goneMargin = i2;
            return true;
        }
    }

    /**
     * Hands each dependent's owning widget, not the anchor itself, to
     * GroupingHelper.collectDependents with the same index, list and group.
     */
    public final void applyToDependents(int i, DependencyGroup dependencyGroup, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                GroupingHelper.collectDependents(((AnchorConnection) it.next()).owner, i, arrayList, dependencyGroup);
            }
        }
    }

    public final int getResolvedMargin() {
        if (this.lacksResolvedDependents) {
            return this.resolvedMargin;
        }
        return 0;
    }

    /**
     * Example: with margin 16 and goneMargin 8 this returns 8 when the target's owner is gone and
     * 16 when it is visible. It returns 0 whenever this anchor's own owner is gone.
     */
    public final int getEffectiveMargin() {
        // Visibility 8 means the widget is gone.
        if (this.owner.visibility == 8) {
            return 0;
        }
        if (this.goneMargin != Integer.MIN_VALUE) {
            AnchorConnection anchorConnection = this.target;
            if (anchorConnection != null && anchorConnection.owner.visibility == 8) {
                return this.goneMargin;
            }
        }
        return this.margin;
    }

    /**
     * Ordinals 1 to 4 map in turn to the owner's right, bottom, left and top anchors. Every other
     * listed ordinal has no counterpart and gives null.
     */
    public final AnchorConnection resolveTargetAnchor() {
        switch (this.type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * True as soon as one dependent's counterpart anchor, from resolveTargetAnchor, is itself
     * connected. Dependents must be of ordinals 1 to 4, because the other ordinals give a null
     * counterpart.
     */
    public final boolean hasResolvedDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((AnchorConnection) it.next()).resolveTargetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Two anchors of the same type are accepted, except baseline, which needs a baseline on both
     * widgets. Otherwise ordinals 1 and 3 take only LEFT or RIGHT targets and ordinals 2 and 4
     * only TOP or BOTTOM. A guideline target may also offer CENTER_X or CENTER_Y.
     */
    public final boolean canConnect(AnchorConnection anchorConnection) {
        if (anchorConnection == null) {
            return false;
        }
        ConstraintAnchor$Type constraintAnchor$Type = anchorConnection.type;
        ConstraintAnchor$Type constraintAnchor$Type2 = this.type;
        if (constraintAnchor$Type == constraintAnchor$Type2) {
            return constraintAnchor$Type2 != ConstraintAnchor$Type.BASELINE || (anchorConnection.owner.hasBaseline && this.owner.hasBaseline);
        }
        switch (constraintAnchor$Type2.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean z = constraintAnchor$Type == ConstraintAnchor$Type.LEFT || constraintAnchor$Type == ConstraintAnchor$Type.RIGHT;
                if (anchorConnection.owner instanceof GuidelineWidget) {
                    return z || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_X;
                }
                return z;
            case 2:
            case 4:
                boolean z2 = constraintAnchor$Type == ConstraintAnchor$Type.TOP || constraintAnchor$Type == ConstraintAnchor$Type.BOTTOM;
                if (anchorConnection.owner instanceof GuidelineWidget) {
                    return z2 || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_Y;
                }
                return z2;
            // Accepts any target type except LEFT and RIGHT.
            case 5:
                return (constraintAnchor$Type == ConstraintAnchor$Type.LEFT || constraintAnchor$Type == ConstraintAnchor$Type.RIGHT) ? false : true;
            // Accepts any target type except BASELINE, CENTER_X and CENTER_Y.
            case 6:
                return (constraintAnchor$Type == ConstraintAnchor$Type.BASELINE || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_X || constraintAnchor$Type == ConstraintAnchor$Type.CENTER_Y) ? false : true;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * Detaches from the target's dependents, then clears this anchor's own set, margins and
     * resolved state; the solver variable is kept.
     */
    public final void reset() {
        HashSet hashSet;
        AnchorConnection anchorConnection = this.target;
        if (!(anchorConnection == null || (hashSet = anchorConnection.dependents) == null)) {
            hashSet.remove(this);
            // Dropping the emptied set lets a later connection create it again, and lets
            // hasResolvedDependents return false early.
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.lacksResolvedDependents = false;
        this.resolvedMargin = 0;
    }

    /**
     * Reuses an existing variable by resetting it, so repeated calls do not allocate a new one
     * each time.
     */
    public final void ensureSolverVariable() {
        ValueItem valueItem = this.solverVariable;
        if (valueItem == null) {
            this.solverVariable = new ValueItem(SolverVariable$Type.UNRESTRICTED);
        } else {
            valueItem.reset();
        }
    }

    public final void setResolvedMargin(int i) {
        this.resolvedMargin = i;
        this.lacksResolvedDependents = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
