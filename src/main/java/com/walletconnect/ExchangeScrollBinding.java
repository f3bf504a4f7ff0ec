/*
 * Binds a scrolling form layout to an activity and a view model; the layout has a title cell, two
 * image items, an action button and a loading bar. Setters and field callbacks set bits in
 * dirtyFlags; setters and invalidateAll also request a rebind. executeBindings takes the bits
 * under the lock and updates only the views whose masks match, then always flushes the three
 * included bindings. Bits: 1 loading field, 2 title cell, 4 first item, 8 second item, 16 pending
 * field, 32 activity, 64 view model, 128 full invalidation.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class ExchangeScrollBinding extends ImageFormBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 128.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten slots; includes under parents 1, 2 and 3 fill slots 6, 7 and 8 with the title cell
        // and two item_image bindings.
        includedLayouts = new IncludedLayouts(10);
        ExchangeScrollBinding.includedLayouts.setIncludes(1, new int[]{6}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
        ExchangeScrollBinding.includedLayouts.setIncludes(2, new int[]{7}, new String[]{"item_image"}, new int[]{R.layout.item_image});
        ExchangeScrollBinding.includedLayouts.setIncludes(3, new int[]{8}, new String[]{"item_image"}, new int[]{R.layout.item_image});
        viewIdMap = new SparseIntArray();
        ExchangeScrollBinding.viewIdMap.put(R.id.scroll_, 9);
    }

    public ExchangeScrollBinding(final View view) {
        // mapBindings fills the ten-slot array from the view tree, and the private constructor
        // casts each slot to its view type.
        this(view, mapBindings(view, 10, ExchangeScrollBinding.includedLayouts, ExchangeScrollBinding.viewIdMap));
    }

    private ExchangeScrollBinding(final View view, final Object[] array) {
        // Slot order: 0 root frame, 1 to 3 linear containers, 4 action button, 5 loading bar, 6
        // title cell, 7 and 8 items, 9 scroll view.
        super(null, view, (AppCompatTextView)array[4], (ItemImageBinding)array[7], (ItemImageBinding)array[8], (CellTitleBinding)array[6], (LoadingBar)array[5]);
        final ScrollView scrollView = (ScrollView)array[9];
        this.actionButton.setTag((Object)null);
        // Linking each child to this binding routes the child's rebind requests through this one.
        if (this.firstItem != null) {
            this.firstItem.mContainingBinding = this;
        }
        if (this.secondItem != null) {
            this.secondItem.mContainingBinding = this;
        }
        if (this.titleCell != null) {
            this.titleCell.mContainingBinding = this;
        }
        ((FrameLayout)array[0]).setTag((Object)null);
        ((LinearLayout)array[1]).setTag((Object)null);
        ((LinearLayout)array[2]).setTag((Object)null);
        ((LinearLayout)array[3]).setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three included bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleCell.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 2 stores the activity and marks bit 32; id 3 goes through setViewModel; other ids
        // return false.
        if (2 == n) {
            this.activity = (BaseActivity)o;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        }
        else {
            if (3 != n) {
                return false;
            }
            this.setViewModel((BaseViewModel)o);
        }
        return true;
    }

    /**
     * Bits 2, 4 and 8 from included bindings match no mask in executeBindings; they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    public final boolean onChangeFirstItem(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 3, the second item binding; field id 0 sets bit 8.
     */
    public final boolean onChangeEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 0, the loading field; field id 0 sets bit 1.
     */
    public final boolean onChangeVisibility(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 64 is in every view-model mask, so the next pass rereads both fields and hands the new
     * model to the title cell.
     */
    public final void setViewModel(final BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseActivity activity = this.activity;
        final BaseViewModel viewModel = this.viewModel;
        View.OnClickListener clickHandler;
        // 0xA0 is 32 (activity) and 128 (invalidate all). Clicks go to the activity.
        if ((dirtyFlags & 0xA0L) != 0x0L && activity != null) {
            clickHandler = activity;
        }
        else {
            clickHandler = null;
        }
        boolean isLoading = false;
        boolean isPending = false;
        // 0xD1 is the union of the two inner masks. Example: a pending change sets only 16, so
        // loading is not reread and the loading bar is left alone, while pending is reread and the
        // button updated.
        if ((0xD1L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                else {
                    loading = null;
                }
                // Local field 0 now tracks the new loading field, or nothing if there is none.
                this.updateRegistration(0, loading);
                if (loading != null) {
                    isLoading = loading.get();
                }
            }
            // 0xD0 is 16, 64 and 128; with no view model or no pending field, the button is
            // disabled.
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                ObservableBoolean pending = null;
                if (viewModel != null) {
                    pending = viewModel.getPending();
                }
                this.updateRegistration(4, pending);
                if (pending != null) {
                    isPending = pending.get();
                }
            }
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            this.actionButton.setEnabled(isPending);
        }
        if ((dirtyFlags & 0xA0L) != 0x0L) {
            this.actionButton.setOnClickListener((View.OnClickListener)clickHandler);
            this.titleCell.setVariable(BR.view, activity);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            this.titleCell.setVariable(BR.viewModel, viewModel);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, isLoading);
        }
        // Included bindings flush on every pass, whatever bits were set here.
        this.titleCell.executePendingBindings();
        this.firstItem.executePendingBindings();
        this.secondItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any included binding also counts.
        return this.titleCell.hasPendingBindings() || this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces all other bits with 128, which every mask in executeBindings
            // contains.
            this.dirtyFlags = 128L;
        }
        this.titleCell.invalidateAll();
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        boolean b = true;
        // Local ids 0 to 4 are loading, title cell, first item, second item and pending; an
        // unknown id returns false, and any field id other than 0 returns false without marking
        // anything.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 3: {
                final ItemImageBinding itemImageBinding = (ItemImageBinding)o;
                return this.onChangeEnabled(n2);
            }
            case 2: {
                final ItemImageBinding itemImageBinding2 = (ItemImageBinding)o;
                return this.onChangeFirstItem(n2);
            }
            case 1: {
                final CellTitleBinding cellTitleBinding = (CellTitleBinding)o;
                return this.onChangeTitle(n2);
            }
            case 0: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean)o;
                return this.onChangeVisibility(n2);
            }
        }
    }
}
