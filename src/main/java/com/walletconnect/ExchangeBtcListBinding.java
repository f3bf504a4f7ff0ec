/*
 * Binds a view model's loading ObservableBoolean to the loading bar of a list layout. setVariable,
 * onFieldChange and invalidateAll each set bits in dirtyFlags, and setVariable and invalidateAll
 * also request a rebind. executeBindings then takes the bits under the same lock and reapplies the
 * view. Bit 1 is the loading field, 4 the view model and 8 a full invalidation.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment;
import com.callaria.app.ui.view.LoadingBar;

public final class ExchangeBtcListBinding extends LoadingLayoutBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Associates the item_layout_ view id with binding slot 2.
        viewIdMap.put(R.id.item_layout_, 2);
    }

    public ExchangeBtcListBinding(final Object bindingComponent, final View view, final FrameLayout frameLayout,
                                  final LinearLayout linearLayout, final LoadingBar loadingBar) {
        super(bindingComponent, view, frameLayout, linearLayout, loadingBar);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            final ExchangeBtcListFragment exchangeBtcListFragment = (ExchangeBtcListFragment)o;
        }
        else {
            // Ids other than 2 and 3 return false, so the caller knows the variable is not handled
            // here.
            if (3 != n) {
                return false;
            }
            this.viewModel = (ExchangeSymbolListViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing the bits in one locked step means a change that lands mid-pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        // 0xD is 1, 4 and 8, so any of loading, view model or full invalidation rereads the flag;
        // with no view model or no field, isLoading stays false.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ObservableBoolean loading;
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            else {
                loading = null;
            }
            // Makes local field 0 track the current field, or nothing, so its later changes reach
            // onFieldChange.
            this.updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            BindingAdapters.setVisibleOrGone(this.loadingBar, isLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits, but 8 lies in mask 0xD, so the next pass
            // rereads everything.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        if (n != 0) {
            return false;
        }
        final ObservableBoolean observableBoolean = (ObservableBoolean)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
