/*
 * Holds a bit mask of pending work. setVariable stores the fragment (id 2, bit 2) or the view
 * model (id 3, bit 4), onFieldChange sets bit 1 when the loading flag registered in slot 0
 * changes, and invalidateAll sets bit 8. executeBindings takes and clears the mask under the lock
 * and runs only the steps whose masks meet it: the click listener for bits 2 and 8, and the
 * loading bar for bits 1, 4 and 8.
 */
package com.walletconnect;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of fragment_exchange_usdt_list (built by the app's mapper from the mapped views): the
 * loading bar follows the view model's loading flag, the button's clicks go to the fragment; the
 * fragment fills the row container.
 */
public final class FragmentExchangeUsdtListBindingImpl extends ExchangeUsdtListBindingBase {
    /** Bits: 1 loading, 2 fragment, 4 view model, 8 full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentExchangeUsdtListBindingImpl(Object bindingComponent, View root, Button submitButton, FrameLayout frameLayout, LinearLayout listLayout, LoadingBar loadingBar) {
        super(bindingComponent, root, submitButton, frameLayout, listLayout, loadingBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            this.fragment = (ExchangeUsdtListFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (ExchangeSymbolListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
        ExchangeUsdtListFragment fragment = this.fragment;
        ExchangeSymbolListViewModel viewModel = this.viewModel;
        // 0xA is bits 2 and 8, so a loading change or a new view model alone leaves the listener
        // as it was; the fragment is passed as it stands, null included.
        if ((flags & 0xAL) != 0) {
            submitButton.setOnClickListener(fragment);
        }
        // 0xD is bits 1, 4 and 8. For example, a loading change gives flags 1 and re-reads the
        // flag without touching the click listener.
        if ((flags & 0xDL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, loading);
            // A missing view model or loading flag hides the bar.
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 8 is enough, because 8 is in both masks of executeBindings.
            mDirtyFlags = 0x8L;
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
