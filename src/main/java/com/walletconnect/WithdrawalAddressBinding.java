/*
 * Binds one WithdrawalAddress to the address, name and tag text views held by the base layout.
 * setWithdrawalAddress marks bit 0 and invalidateAll marks bit 1. executeBindings snapshots and
 * clears the flags under the lock, reads the three strings and writes them, showing the tag view
 * only when a tag exists. The constructor only forwards the views to the base class and sets no
 * flags itself.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.WithdrawalAddress;

public final class WithdrawalAddressBinding extends ItemWithdrawalAddressNewBinding {
    // pending rebind flags: bit 0 address changed, bit 1 full rebind
    public long mDirtyFlags;

    public WithdrawalAddressBinding(final View view, final LinearLayout layout, final AppCompatTextView firstText,
            final AppCompatTextView secondText, final AppCompatTextView thirdText, final Object bindingComponent) {
        super(view, layout, firstText, secondText, thirdText, bindingComponent);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only variable id 1, the withdrawal address, is accepted; other ids return false.
        if (1 == variableId) {
            this.setWithdrawalAddress((WithdrawalAddress) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setWithdrawalAddress(final WithdrawalAddress y) {
        this.withdrawalAddress = y;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Flags are taken and cleared under the lock, so an address set during binding triggers
        // another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WithdrawalAddress y = this.withdrawalAddress;
        final long dirtyBound = mDirtyFlags & 0x3L;
        String name = null;
        String tag = null;
        String address = null;
        boolean tagVisible = false;
        if (dirtyBound != 0x0L) {
            // A null address leaves every string null, so all three texts are cleared and the tag
            // view is hidden.
            if (y != null) {
                name = y.getName();
                address = y.getAddress();
                tag = y.getTag();
            }
            // For example, the tag "memo1" shows the tag view, while a null or "" tag hides it as
            // gone.
            tagVisible = (tag != null && tag.length() > 0);
        }
        if (dirtyBound != 0x0L) {
            TextBindingAdapter.setText(this.addressText, address);
            TextBindingAdapter.setText(this.nameText, name);
            ViewExtensionsKt.setVisibleOrGone(this.tagText, tagVisible);
            TextBindingAdapter.setText(this.tagText, tag);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final int state, final Object object) {
        return false;
    }
}
