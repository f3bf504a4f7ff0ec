/*
 * Binds a question list screen to an activity and a QuestionListViewModel: a title text, a loading
 * bar, a paging list and an included cell title layout. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under a lock,
 * then updates only the views whose masks match. Bit 1 tracks the loading flag, 4 the live data, 8
 * the item list, 16 the activity, 32 the view model and 64 a full refresh. Bits 128 and 256 are
 * added during binding to mark a non-empty or empty list. The included binding follows this one
 * for lifecycle owner, invalidation and execution.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.ui.ext.QuestionListActivity;
import com.callaria.app.ui.ext.QuestionListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

public final class CellTitleBinding2 extends QuestionListBinding {

    /**
     * Seven bound views; the view at index 1 includes the cell_title layout, whose binding lands
     * in slot 6.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(7);
    public OnClickDispatcher clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;

    static {
        INCLUDES.setIncludes(1, new int[]{6}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
    }

    private static Object[] bindings(View rootView) {
        return ViewDataBinding2.mapBindings(rootView, 7, INCLUDES, null);
    }

    public CellTitleBinding2(View root) {
        this(root, bindings(root));
    }

    // The bound views are looked up once and handed to the superclass and this constructor.
    private CellTitleBinding2(View root, Object[] objArr) {
        // Array slots: 0 frame root, 1 linear container, 2 title text, 3 page list, 4 click view,
        // 5 loading bar, 6 included binding.
        super(null, root, (AppCompatTextView) objArr[4], (CellTitleBinding) objArr[6], (LoadingBar) objArr[5], (PageRecyclerView) objArr[3]);
        clickView.setTag(null);
        CellTitleBinding cellTitleBinding = binding;
        // Registers this as the containing binding of the included one, only when slot 6 holds a
        // binding.
        if (cellTitleBinding != null) {
            cellTitleBinding.mContainingBinding = this;
        }
        ((FrameLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        titleText = (AppCompatTextView) objArr[2];
        titleText.setTag(null);
        loadingBar.setTag(null);
        pageList.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on to the included binding as well.
        binding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean emptyFlag;
        boolean useLiveData;
        FObservableArrayList items;
        int itemsSize;
        boolean hasItem;
        ItemListAdapter itemListAdapter = null;
        OnClickDispatcher onClickDispatcher = null;
        // Copying and clearing under the lock means a change arriving mid-binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseActivity activity = viewModel;
        QuestionListViewModel item = questionViewModel;
        boolean visible = false;
        boolean titleVisible = false;
        ObservableBoolean loading;
        FObservableArrayList questions;
        androidx.lifecycle.MutableLiveData<Boolean> live;

        emptyFlag = false;
        useLiveData = false;
        items = null;
        itemsSize = 0;
        hasItem = false;
        // Activity change or full refresh (16|64): reuse the cached click dispatcher, point it at
        // the activity and build a new adapter; with a null activity both stay null.
        if ((flags & 0x50) != 0) {//80
            if (activity != null) {
                onClickDispatcher = clickListener;
                if (onClickDispatcher == null) {
                    onClickDispatcher = new OnClickDispatcher(3);
                    clickListener = onClickDispatcher;
                }
                onClickDispatcher.target = activity;
                itemListAdapter = new ItemListAdapter(3, activity.getContext(), new ViewClickDispatcher(activity, 6));
            }
        }
        // Mask 109 covers loading, live data, items, view model and full refresh; the inner checks
        // split it further.
        if ((flags & 0x6d) != 0) {//109
            loading = null;
            if ((flags & 0x61) != 0) {//97
                if (item != null) {
                    loading = item.getLoading();
                }
                // Local field id 0 matches case 0 of onFieldChange, so later loading changes set
                // bit 1.
                bindLoading(0, loading);
                if (loading != null) {
                    visible = loading.get();
                }
            }
            if ((flags & 0x6c) != 0) {//108
                questions = null;
                if (item != null) {
                    questions = item.items;
                }
                items = questions;
                // Id 3 pairs with case 3 of onFieldChange, which sets bit 8.
                bindItems(3, questions);
                itemsSize = items != null ? items.size() : 0;
                emptyFlag = itemsSize == 0;
                // Example: an empty list adds bit 256 so the live data is read below; a list of 3
                // items adds 128 and the live data is skipped.
                if ((flags & 0x6c) != 0) {//108
                    if (emptyFlag) {
                        flags |= 0x100;//256
                    } else {
                        flags |= 0x80;//128
                    }
                }
                // The list is shown only when it has items and an item, view model or full-refresh
                // bit is set.
                hasItem = ((flags & 0x68) != 0) && (itemsSize > 0);//104
            }
        }
        // Reached only when the list was found empty in this pass.
        if ((flags & 0x100) != 0) {//256
            live = null;
            if (item != null) {
                live = item.getLiveData();
            }
            // Id 2 matches case 2 of onFieldChange, which sets bit 4 when the live data changes.
            bindLiveData(2, live);
            useLiveData = ViewDataBinding2.unboxBoolean(live != null ? (Boolean) live.getValue() : null);
        }
        // The title shows only for an empty list with a true live value; otherwise titleVisible
        // stays false and the title is gone.
        if (((flags & 0x6c) != 0) && emptyFlag) {//108
            titleVisible = useLiveData;
        }
        if ((flags & 0x50) != 0) {//80
            this.clickView.setOnClickListener(onClickDispatcher);
            binding.setActivity(activity);
            ViewExtensionsKt.bindAdapter(pageList, itemListAdapter);
        }
        if ((flags & 0x60) != 0) {//96
            binding.setViewModel(item);
            ViewExtensionsKt.bindObservable(pageList, item);
        }
        if ((flags & 0x6c) != 0) {//108
            ViewExtensionsKt.setVisibleOrGone(titleText, titleVisible);
        }
        if ((flags & 0x61) != 0) {//97
            ViewExtensionsKt.setVisibleOrGone(loadingBar, visible);
        }
        if ((flags & 0x68) != 0) {//104
            ViewExtensionsKt.setItems(pageList, items);

            ViewExtensionsKt.setVisibleOrGone(pageList, hasItem);
        }
        // Runs the included layout's pending updates after this one's.
        binding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or the included binding reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, the full-refresh bit contained in every mask in
            // executeBindings except the derived 256 check.
            mDirtyFlags = 64;
        }
        binding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Maps each observed field's local id to a dirty bit; only fieldId 0 counts, and any other
        // fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag(fieldId);
            case 1 :
                return onChangeCellTitle(fieldId);
            case 2 :
                return onChangeValueFlag(fieldId);
            case 3 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            default :
                return false;
        }
    }

    public final boolean onChangeEnabledFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCellTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeValueFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 stores the activity and sets bit 16, id 3 goes through setItem, and any
        // other id returns false.
        if (2 == variableId) {
            viewModel = (QuestionListActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (3 != variableId) {
            variableSet = false;
        } else {
            setItem((QuestionListViewModel) variable);
        }
        return variableSet;
    }

    public final void setItem(QuestionListViewModel item) {
        this.questionViewModel = item;
        synchronized (this) {
            // Bit 32 refreshes every view that depends on the view model.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
