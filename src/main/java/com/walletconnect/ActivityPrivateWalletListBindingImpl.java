/*
 * Connects the wallet list screen to its activity and view model. Three observed values come from
 * the view model: the loading flag, the empty-state flag and the item list. An item added or
 * removed marks the binding dirty, the same as a flag flip. Each pass pushes the items into the
 * list, toggles the loading bar and empty text, and wires the buttons to the activity. The list
 * adapter is created once, on the first pass that has an activity, and kept afterwards.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity;
import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;
import com.callaria.app.base.FObservableArrayList;

/**
 * Binding of activity_private_wallet_list: the search field with its clear icon, the edit (menu_) and add buttons,
 * the wallet list with its empty text (emptyState) and the loading bar (showLoading), title include.
 */
public final class ActivityPrivateWalletListBindingImpl extends ActivityPrivateWalletListBinding {
    /**
     * Root index 0 has one cell_title include, which mapBindings puts in slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(32);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {1},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityPrivateWalletListBindingImpl(View root) {
        this(root, mapBindings(root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateWalletListBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 8 feed the superclass in its parameter order. The tag-clearing lines below
        // cover every slot except the include in slot 1.
        super(null, root, (CellTitleBinding) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (PageRecyclerView) bindings[4], (AppCompatTextView) bindings[5], (LoadingBar) bindings[6], (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Links the include back to this binding so that its rebinds go through this one.
        if (bindings[1] != null) ((androidx.databinding.ViewDataBinding) bindings[1]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (titleCell != null) titleCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (titleCell != null && titleCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 to 3 set the address, activity and view model; any other id returns false. The
        // address is stored but no view reads it in this pass.
        if (variableId == 1) {
            this.address = (AuthenticationAddress) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (variableId == 2) {
            this.activity = (PrivateWalletListActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (PrivateWalletListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (titleCell != null) titleCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The two flags and the item list all land here, and each marks the whole binding dirty.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a list change made during the pass schedules another one.
            mDirtyFlags = 0;
        }
        PrivateWalletListActivity view = this.activity;
        PrivateWalletListViewModel vm = this.viewModel;
        ObservableBoolean loading = vm != null ? vm.getShowLoading() : null;
        updateRegistration(0, loading);
        ObservableBoolean empty = vm != null ? vm.getEmptyState() : null;
        updateRegistration(1, empty);
        FObservableArrayList items = vm != null ? vm.getItems() : null;
        // Slot 2 watches the list itself, so adding or removing items rebinds without replacing
        // the view model.
        updateRegistration(2, items);
        // Example: if the first pass has no activity, no adapter is set. The next pass with an
        // activity creates WalletListAdapter with a ViewClickDispatcher built from the activity
        // and 17. Later passes skip this line because the adapter is already there.
        if (view != null && recyclerView.getAdapter() == null) ViewExtensionsKt.bindAdapter(recyclerView, new WalletListAdapter(view, new ViewClickDispatcher(view, 17)));
        // The current items are pushed on every pass; with no view model the list is left as it
        // was.
        if (items != null) ViewExtensionsKt.setItems(recyclerView, items);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // The empty text is visible only when the flag reads true; a missing view model hides it.
        emptyText.setVisibility(empty != null && empty.get() ? View.VISIBLE : View.GONE);
        addButton.setOnClickListener(view);
        menuButton.setOnClickListener(view);
        // Unlike the buttons, the clear icon does not depend on the activity: it always empties
        // the search field.
        clearIcon.setOnClickListener(v -> searchInput.setText(null));
        if (titleCell != null) {
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
