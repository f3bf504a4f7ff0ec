/*
 * Android Observable of ChangeObserver instances that passes each change notification on to every
 * registered observer.
 */
package com.walletconnect;

import android.database.Observable;

public final class ChangeObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Goes from the last observer to the first. An observer that unregisters itself in its
        // callback then only shifts entries that were already notified.
        for(int i = this.mObservers.size() - 1; i >= 0; --i) {
            ChangeObserver observer = (ChangeObserver)this.mObservers.get(i);
            observer.onChanged();
        }

    }

    public final void notifyItemRangeChanged(int start, int count) {
        for(int i = this.mObservers.size() - 1; i >= 0; --i) {
            ChangeObserver observer = (ChangeObserver)this.mObservers.get(i);
            observer.onItemRangeChanged(start, count);
        }

    }

    public final void notifyItemRangeRemoved(int start, int count) {
        for(int i = this.mObservers.size() - 1; i >= 0; --i) {
            ChangeObserver observer = (ChangeObserver)this.mObservers.get(i);
            observer.onItemRangeRemoved(start, count);
        }

    }
}
