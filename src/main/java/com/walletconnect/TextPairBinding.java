/*
 * Binds a BalanceAlertNotifier to two text views and a clickable action view. The notifier's
 * secondText and firstText observable fields are registered as local fields 0 and 1. A change in
 * either field sets only its own dirty bit and rebinds only its own view, while setNotifier and
 * invalidateAll set bits that refresh everything. executeBindings snapshots the flags, re-reads
 * and re-registers the affected fields, and points a reused ClickDispatcher at the notifier before
 * writing the views.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import com.callaria.app.R;

/**
 * Data binding that fills two text views and a clickable action view from a notifier.
 */
public final class TextPairBinding extends ItemTextPairBinding {
    /**
     * Created on the first pass that has a notifier and then kept, so later passes only retarget
     * it.
     */
    public ClickDispatcher clickHandler;
    // pending rebind flags: bit 0 second text, bit 1 first text, bit 2 notifier, bit 3 full rebind
    public long mDirtyFlags;
    public final AppCompatTextView viewText;
    public final AppCompatTextView secondText;

    public TextPairBinding(View view) {
        this(view, ViewDataBinding2.mapBindings(view, 4, null, null));
    }

    private TextPairBinding(View view, Object[] bindings) {
        // Slots are 0 root frame, 1 first text view, 2 second text view and 3 action text.
        super(null, view, (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.actionText.setTag((Object) null);
        final FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag((Object) null);
        this.viewText = (AppCompatTextView) bindings[1];
        this.viewText.setTag((Object) null);
        this.secondText = (AppCompatTextView) bindings[2];
        this.secondText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Variable id 2 is the notifier; other ids return false.
        if (2 == variableId) {
            this.setNotifier((BalanceAlertNotifier) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setNotifier(final BalanceAlertNotifier v) {
        this.notifier = v;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    public final boolean markDirtyFlag0(final int mLocalFieldId) {
        // Only local field 0 (secondText) maps to bit 0; any other id is rejected.
        if (mLocalFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int targetViewId, final int mDirtyFlag, final Object observable) {
        if (targetViewId != 0) {
            if (targetViewId != 1) {
                return false;
            }
            final ObservableField field = (ObservableField) observable;
            if (mDirtyFlag != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            final ObservableField field = (ObservableField) observable;
            if (mDirtyFlag != 0) {
                return false;
            }
            // mDirtyFlag is 0 at this point, so markDirtyFlag0 sets bit 0 and returns true.
            return this.markDirtyFlag0(mDirtyFlag);
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BalanceAlertNotifier notifier = this.notifier;
        ClickDispatcher clickHandler = null;
        String d = null;
        String d2 = null;
        // Mask 0xD is bits 0, 2 and 3, 0xE is bits 1, 2 and 3, and 0xC is bits 2 and 3. A field
        // change therefore touches one text, while a notifier change or full rebind touches all
        // three views.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            if ((0xDL & mDirtyFlags) != 0x0L) {
                ObservableField observable = null;
                if (notifier != null) {
                    observable = notifier.secondText;
                }
                // Registering under local id 0 routes later changes of this field to onFieldChange
                // with that id.
                this.updateRegistration(0, observable);
                if (observable != null) {
                    d2 = (String) observable.get();
                } else {
                    d2 = null;
                }
            }
            if ((0xEL & mDirtyFlags) != 0x0L) {
                ObservableField observable2 = null;
                if (notifier != null) {
                    observable2 = notifier.firstText;
                }
                this.updateRegistration(1, observable2);
                if (observable2 != null) {
                    d = (String) observable2.get();
                }
            }
            // With a null notifier, clickHandler stays null and the listener set below is cleared.
            if ((mDirtyFlags & 0xCL) != 0x0L && notifier != null) {
                if ((clickHandler = this.clickHandler) == null) {
                    clickHandler = (this.clickHandler = new ClickDispatcher(5));
                }
                clickHandler.target = notifier;
            }
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.actionText.setOnClickListener(clickHandler);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            ViewExtensionsKt.bindText(this.viewText, d);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            ViewExtensionsKt.bindText(this.secondText, d2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone falls inside all three masks, so a full rebind refreshes both texts and
            // the click listener.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
}
