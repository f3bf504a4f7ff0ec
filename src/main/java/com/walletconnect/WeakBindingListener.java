/*
 * Forwards change callbacks from an ObservableList to a ViewDataBinding2 reached through a weak
 * holder keyed by a local field id. Every list callback funnels into createTables, which rebinds
 * only while the binding is alive and the list is still the holder's target.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;

public final class WeakBindingListener extends SchemaCallback implements ObserverLifecycle {

    public final WeakListenerHolder ref;

    public WeakBindingListener(final ViewDataBinding2 binding, final int localFieldId,
            final ReferenceQueue referenceQueue) {
        ref = new WeakListenerHolder(binding, localFieldId, this, referenceQueue);
    }

    @Override
    public final void register(Object observable) {
        ((ObservableList) observable).addOnListChangedCallback(this);
    }

    @Override
    public final void unregister(Object observable) {
        ((ObservableList) observable).removeOnListChangedCallback(this);
    }

    @Override
    public final void createTables(ObservableList observableList) {
        final int localFieldId = ref.localFieldId;
        ViewDataBinding2 binding = (ViewDataBinding2) ref.get();
        // A collected binding leaves nothing to update, so the holder is detached from its list
        // first.
        if (binding == null) {
            ref.unregister(); // clear stale reference
        }
        if (binding == null) {
            return;
        }
        if (ref.target != observableList) {
            return; // stale observable
        }
        // Field dirty id 0 is passed, and nothing is forwarded while the binding's
        // inLiveDataRegisterObserver flag is set. A rebind is scheduled only when onFieldChange
        // reports a change.
        if (!binding.inLiveDataRegisterObserver && binding.onFieldChange(localFieldId, 0, observableList)) {
            binding.scheduleRebind();
        }
    }

    @Override
    public final void dropTables(ObservableList sender) {
        createTables(sender);
    }

    @Override
    public final void onUpgrade(ObservableList sender, int start, int end) {
        createTables(sender);
    }

    @Override
    public final void onOpen(ObservableList sender) {
        createTables(sender);
    }

    @Override
    public final void onDowngrade(ObservableList sender, int start, int end) {
        createTables(sender);
    }

    @Override
    public final void onValueChanged(LifecycleOwner lifecycleOwner) {
    }
}
