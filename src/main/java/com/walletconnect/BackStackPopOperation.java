/*
 * Holds a pop request for a fragment manager. compareLists returns false when the manager's x is
 * set, popId is negative and x.m().P(-1, 0) is true; otherwise it returns the manager's R result
 * for the two lists, popId and flags.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class BackStackPopOperation implements ListEqualityChecker {
    public final int flags;
    public final androidx.fragment.app.e fragmentManager;
    public final int popId;

    public BackStackPopOperation(androidx.fragment.app.e fragmentManager, int popId) {
        this.fragmentManager = fragmentManager;
        this.popId = popId;
        // flags is always 1 and is passed to R unchanged.
        this.flags = 1;
    }

    @Override
    public final boolean compareLists(ArrayList records, ArrayList isRecordPop) {
        androidx.fragment.app.c primaryNavFragment = this.fragmentManager.x;
        if (primaryNavFragment != null && this.popId < 0 && primaryNavFragment.m().P(-1, 0)) {
            return false;
        }
        return this.fragmentManager.R(records, isRecordPop, this.popId, this.flags);
    }
}
