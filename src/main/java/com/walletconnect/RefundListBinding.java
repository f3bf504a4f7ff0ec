/*
 * Data binding for the waiting-refund list screen. It maps twelve views from the layout, wires an
 * included title bar binding, and pushes values from the activity and view model into the views.
 * Changes are recorded as bits in mDirtyFlags: 0x1 loading flag, 0x2 title bar, 0x4 page count,
 * 0x8 item list, 0x10 activity, 0x20 view model and 0x40 everything. executeBindings takes and
 * clears those bits and updates only the views whose masks they hit. Observables registered there
 * report changes through onFieldChange, which sets the matching bit.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity;
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/* Binding for WaitingRefundListActivity */
public final class RefundListBinding extends ActivityWaitingRefundListBinding {

    public static final IncludedLayouts BINDINGS;

    static {
        // There are twelve binding slots. The cell_title layout included inside view slot 1 gets
        // its own binding, stored at slot 7.
        BINDINGS = new IncludedLayouts(12);
        BINDINGS.setIncludes(1,
                new int[]{7},
                new String[]{"cell_title"},
                new int[]{R.layout.cell_title});
    }

    public RefundListBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 12, BINDINGS, VIEW_IDS)
              );
    }

    public final RadioGroup mFilterGroup;

    public final AppCompatTextView mCountText;

    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;

    private RefundListBinding(View rootView, Object[] bindings) {
        super(null, rootView, (CellTitleBinding) bindings[7],
                (LoadingBar) bindings[6], (PageRecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[4]);
        ViewDataBinding includedBinding = this.buttonBar;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mFilterGroup = (RadioGroup) bindings[2];
        this.mFilterGroup.setTag(null);
        this.mCountText = (AppCompatTextView) bindings[3];
        this.mCountText.setTag(null);
        this.loadingBar.setTag(null);
        this.pageRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        rootView.setTag(R.id.dataBinding, this);
        // This sets bit 0x40, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title bar observes with the same lifecycle.
        this.buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the activity (bit 0x10) and id 3 is the view model (bit 0x20). Any
        // other id returns false, so the caller knows it was not taken.
        if (2 == variableId) {
            activity = (WaitingRefundListActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (3 == variableId) {
            setViewModel((WaitingRefundListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeEnabled(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeButtonBar(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeTotal(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    public final void setViewModel(WaitingRefundListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot used with updateRegistration in executeBindings: 0 is the
        // loading flag, 2 the page LiveData and 3 the item list. Slot 1 sets 0x2. Only fieldId 0
        // marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled(fieldId);
            case 1 :
                return onChangeButtonBar(fieldId);
            case 2 :
                return onChangeTotal(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public DispatchingCallback mListenerHolder;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean _f_loading = false;
        String _f_count = null;
        FObservableArrayList items = null;
        boolean _f_hasItems = false;
        ItemListAdapter adapter = null;
        DispatchingCallback refreshListener = null;
        RadioGroup.OnCheckedChangeListener checkListener = null;
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseActivity activity = this.activity;
        WaitingRefundListViewModel viewModel = this.viewModel;

        // The adapter and listeners depend only on the activity, so they are rebuilt when the
        // activity or everything changed. With a null activity they stay null and are applied as
        // null below.
        if ((dirtyFlags & 0x50L) != 0 && activity != null) {
            adapter = new ItemListAdapter(5,
                    activity.getContext(),
                    new ViewClickDispatcher(activity, 20));
            refreshListener = mListenerHolder;
            // The refresh listener object is reused across passes and only retargeted at the
            // current activity.
            if (refreshListener == null) {
                refreshListener = new DispatchingCallback(4);
                mListenerHolder = refreshListener;
            }
            refreshListener.target = activity;
            checkListener = new MyInfoRefundFilter(activity);
        }
        // 0x6d is the union of the masks 0x61, 0x64 and 0x68. Each includes 0x20 and 0x40, so a
        // new view model or a full invalidate refreshes all three values.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                // Registering at slot 0 moves observation to the current view model's flag, or
                // drops it when the flag is null.
                updateRegistration(0, loading);
                if (loading != null) {
                    _f_loading = loading.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= !_f_loading ? 0x100L : 0x80L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData count = null;
                if (viewModel != null) {
                    count = viewModel.getPageLive();
                }
                updateLiveDataRegistration(2, count);
                Integer s = null;
                if (count != null) {
                    s = (Integer) count.getValue();
                }

                // With no view model, or no value yet, the count passed to the string is null.
                _f_count = mCountText.getResources().getString(R.string.rebase_list_count,
                        s);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                }
                updateRegistration(3, items);
                if (items != null) {
                    _f_hasItems = items.size()>0;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.buttonBar.setVariable(BR.view, activity);
            this.mFilterGroup.setOnCheckedChangeListener(checkListener);
            ViewExtensionsKt.bindAdapter(this.pageRecyclerView, adapter);
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.buttonBar.setVariable(BR.viewModel, viewModel);
            ViewExtensionsKt.bindObservable(this.pageRecyclerView, viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(mCountText, _f_count);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, _f_loading);
            // Any change to loading also stops the swipe-refresh spinner.
            this.refreshLayout.setRefreshing(false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewExtensionsKt.setItems(this.pageRecyclerView, items);
            // The refresh layout is shown only when there is at least one item; null items count
            // as empty.
            ViewExtensionsKt.setVisibleOrGone(this.refreshLayout, _f_hasItems);
        }
        // This runs the included title bar's pending updates, including the variables set on it
        // above.
        buttonBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, since 0x40 alone falls within every mask
            // executeBindings checks.
            mDirtyFlags = 0x40L;
        }
        this.buttonBar.invalidateAll();
        requestRebind();
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These views are mapped into slots 8 to 11 by mapBindings but are not kept as fields.
        VIEW_IDS.put(R.id.all_, 8);
        VIEW_IDS.put(R.id.wait_, 9);
        VIEW_IDS.put(R.id.request_, 10);
        VIEW_IDS.put(R.id.complete_, 11);
    }

}
