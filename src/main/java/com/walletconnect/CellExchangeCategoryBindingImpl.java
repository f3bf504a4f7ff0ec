/*
 * Binds the four sort columns of cell_exchange_category. Each column layout forwards clicks to the
 * exchange fragment, and each column's text view shows a mark for that column's sort-state
 * LiveData from the view model. Bits 0x1 to 0x8 flag the four LiveData slots, 0x10 the fragment,
 * 0x20 the view model and 0x40 a full invalidate. executeBindings runs only the groups whose mask
 * meets the pending flags. Re-registering each LiveData there keeps onFieldChange reporting its
 * later changes.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.callaria.app.R;
import com.callaria.app.ui.main.exchange.ExchangeFragment;

/** Binding of cell_exchange_category: column clicks go to the exchange fragment; each column shows its sort mark. */
public final class CellExchangeCategoryBindingImpl extends CellExchangeCategoryBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x40, which every mask in
     * executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * Layouts 1 to 4 take the column clicks. Text views 5 to 8 show the marks for the name, rate,
     * market price and amount sorts in turn.
     */
    private final LinearLayout mboundView1;
    private final AppCompatTextView mboundView5;
    private final LinearLayout mboundView2;
    private final AppCompatTextView mboundView6;
    private final LinearLayout mboundView3;
    private final AppCompatTextView mboundView7;
    private final LinearLayout mboundView4;
    private final AppCompatTextView mboundView8;

    static {
        sViewsWithIds = null;
    }

    public CellExchangeCategoryBindingImpl(View root) {
        // Nine slots: the root at 0, the layouts at 1 to 4 and the text views at 5 to 8, with no
        // includes or id'd views.
        this(root, mapBindings(root, 9, sIncludes, sViewsWithIds));
    }

    private CellExchangeCategoryBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView8 = (AppCompatTextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[8]).setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since 0x40 alone reaches every group's mask.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the fragment and id 3 the view model; any other id returns false to show it was
        // not handled.
        if (variableId == 2) {
            setFragment((ExchangeFragment) variable);
            return true;
        }
        if (variableId == 3) {
            setViewModel((ExchangeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setFragment(ExchangeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x10 only meets the click mask 0x50, so a new fragment rewires the clicks without
            // re-reading any sort.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void setViewModel(ExchangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every sort mask (0x61, 0x62, 0x64, 0x68), so a new view model re-reads
            // and re-registers all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot n is the LiveData registered by updateLiveDataRegistration(n, ...), and fieldId 0
        // means its whole value changed. Setting bit 1 << n and returning true makes the library
        // schedule a rebind. For example, a new rate sort value arrives in slot 1, sets 0x2 and
        // meets only mask 0x62, so only that column's mark is redrawn.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (localFieldId == 3 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        ExchangeFragment fragment = this.fragment;
        ExchangeViewModel viewModel = this.viewModel;
        // 0x50 is the fragment bit plus the full-invalidate bit; a null fragment removes all four
        // listeners.
        if ((flags & 0x50L) != 0) {
            // The fragment's onClick sorts by the clicked column's id.
            mboundView1.setOnClickListener(fragment);
            mboundView2.setOnClickListener(fragment);
            mboundView3.setOnClickListener(fragment);
            mboundView4.setOnClickListener(fragment);
        }
        if ((flags & 0x61L) != 0) {
            // With no view model the LiveData is null. Registering null drops any earlier observer
            // in slot 0, and mark then returns the empty string.
            LiveData<Integer> sort = viewModel != null ? viewModel.getCoinNameSort() : null;
            updateLiveDataRegistration(0, sort);
            TextViewBindingAdapter.setText(mboundView5, mark(sort));
        }
        if ((flags & 0x62L) != 0) {
            LiveData<Integer> sort = viewModel != null ? viewModel.getRateSort() : null;
            updateLiveDataRegistration(1, sort);
            TextViewBindingAdapter.setText(mboundView6, mark(sort));
        }
        if ((flags & 0x64L) != 0) {
            LiveData<Integer> sort = viewModel != null ? viewModel.getMarketPriceSort() : null;
            updateLiveDataRegistration(2, sort);
            TextViewBindingAdapter.setText(mboundView7, mark(sort));
        }
        if ((flags & 0x68L) != 0) {
            LiveData<Integer> sort = viewModel != null ? viewModel.getAmountSort() : null;
            updateLiveDataRegistration(3, sort);
            TextViewBindingAdapter.setText(mboundView8, mark(sort));
        }
    }

    /** Sort state 1 is descending, 2 ascending, 0 (or none) unsorted. */
    private static String mark(LiveData<Integer> sort) {
        // safeUnbox turns a null value into 0. For example, 1 gives the down triangle and 2 the up
        // triangle, while 0 or any other value gives the empty string.
        int order = sort != null ? safeUnbox(sort.getValue()) : 0;
        return order == 1 ? "\u25BC" : order == 2 ? "\u25B2" : "";
    }
}
