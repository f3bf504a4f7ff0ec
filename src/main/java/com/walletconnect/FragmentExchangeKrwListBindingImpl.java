/*
 * Tracks pending work in a bit mask. setVariable with id 3 stores the view model and sets bit 2,
 * onFieldChange sets bit 1 when the registered loading flag changes, and invalidateAll sets bit 4.
 * executeBindings takes and clears the mask under the lock. If any of those three bits was set, it
 * re-registers the loading flag in slot 0 and shows or hides the loading bar.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of fragment_exchange_krw_list (built by the app's mapper from the mapped views): the
 * loading bar follows the view model's loading flag; the fragment fills the row container.
 */
public final class FragmentExchangeKrwListBindingImpl extends LoadingLayoutBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /** Bits: 1 loading, 2 view model, 4 full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout_, 2);
    }

    public FragmentExchangeKrwListBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout, LinearLayout linearLayout, LoadingBar loadingBar) {
        super(bindingComponent, root, frameLayout, linearLayout, loadingBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is reported as handled, but nothing is stored or marked dirty.
        if (variableId == 2) {
            return true;
        }
        if (variableId == 3) {
            this.viewModelContainer = (ExchangeSymbolListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the one executeBindings registers for the loading flag; any other slot or
        // field id returns false and sets no bit.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeSymbolListViewModel viewModel = this.viewModelContainer;
        // Mask 0x7 joins all three bits. For example, a new view model gives flags 2, and 2 & 7 is
        // non-zero, so the loading flag is read again.
        if ((flags & 0x7L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, loading);
            // A null view model or a null loading flag counts as not loading and hides the bar.
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
