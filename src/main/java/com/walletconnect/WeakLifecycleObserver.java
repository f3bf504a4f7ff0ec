/*
 * Connects a data binding to an observable value through weak references, so a change in the value
 * can ask the binding to rebind without this observer keeping the binding or the lifecycle owner
 * alive. The holder keeps the binding, the field id and the observed target; setLifecycleOwner and
 * addListener start observation only while an owner is still reachable, and onChanged forwards
 * each change to the binding's onFieldChange.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakLifecycleObserver implements ObserverCallback, ObserverLifecycle {
    public final WeakListenerHolder holder;
    /**
     * Null until an owner is first set; being weak, it can also read as null after the owner is
     * collected, which blocks observation in addListener.
     */
    public WeakReference<LifecycleOwner> listenerRef = null;

    public WeakLifecycleObserver(ViewDataBinding2 binder, int localFieldId,
                                 ReferenceQueue referenceQueue) {
        holder = new WeakListenerHolder(binder, localFieldId, this, referenceQueue);
    }

    @Override
    public final void removeListener(Object lifecycleOwner) {
        ((ObservableString) lifecycleOwner).removeObserver(this);
    }

    @Override
    public final void onChanged(Object localFieldObject) {
        ViewDataBinding2 binder = (ViewDataBinding2) holder.get();
        if (binder == null) {
            // The binding was collected, so the holder is unregistered and further changes are
            // dropped.
            holder.unregister();
        }
        if (binder == null) {
            return;
        }
        Object obj = holder.target;
        // Ignored while the binding's inLiveDataRegisterObserver flag is set; otherwise a rebind
        // is requested only when onFieldChange reports that the change matters.
        if (!binder.inLiveDataRegisterObserver && binder.onFieldChange(holder.localFieldId, 0, obj)) {
            binder.requestRebind();
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        LifecycleOwner oldOwner = listenerRef == null ? null : listenerRef.get();
        ObservableString observable = (ObservableString) holder.target;
        if (observable != null) {
            if (oldOwner != null) {
                // Removed from the old owner before observing under the new one, so the observer
                // is not added twice.
                observable.removeObserver(this);
            }
            if (owner != null) {
                observable.observe(owner, this);
            }
        }
        if (owner != null) {
            listenerRef = new WeakReference<>(owner);
        }
    }

    @Override
    public final void addListener(Object lifecycleOwner) {
        ObservableString observable = (ObservableString) lifecycleOwner;
        LifecycleOwner owner = listenerRef == null ? null : listenerRef.get();
        // With no reachable owner the target is not observed yet; setLifecycleOwner starts
        // observation once an owner arrives.
        if (owner != null) {
            observable.observe(owner, this);
        }
    }
}
