/*
 * Data binding for a CheckedTextView item with no variables. dirtyFlags only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.walletconnect;

import android.view.View;
import android.widget.CheckedTextView;

public final class CheckedItemBinding extends ItemJobChildBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Reports every variable id as set, but stores no value.
        return true;
    }

    public CheckedItemBinding(Object obj, View root, CheckedTextView body) {
        super(obj, root, body);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single flag bit keeps hasPendingBindings true until the next executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
