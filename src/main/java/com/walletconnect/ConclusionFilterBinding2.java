/*
 * Data binding for a filter screen that maps 27 view slots from the inflated layout, including an
 * included title binding. It wires those views to listener objects tied to a
 * ConclusionFilterActivity and passes a SearchViewModel to the title. Changes are tracked as bits
 * in dirtyFlags: 1 for the included title, 2 for the activity, 4 for the view model and 8 for a
 * full invalidation. Setters mark bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock and re-applies only the groups whose mask matches.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.callaria.app.R;
import com.callaria.app.ui.main.investment.ConclusionFilterActivity;

public final class ConclusionFilterBinding2 extends ConclusionFilterBinding {

    /**
     * Sized for 27 slots, matching the count passed to mapBindings.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(27);

    /**
     * Places views that have an id but no binding expression into slots 12 to 26.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout mboundView2;

    public final LinearLayout mboundView4;

    public final RadioGroup mboundView5;

    /**
     * Listener instances are cached across rebinds and reused, with only their activity field
     * repointed on each pass.
     */
    public FilterCheckListener mOldRgCheckedDepositAndroidWidgetRadioGroupCheckedChangeListener;

    public FilterCheckListener mOldRgCheckedSellingAndroidWidgetRadioGroupCheckedChangeListener;

    public TabClickHandler mOldVdOnClickWithdrawalAndroidViewViewOnClickListener;

    public FilterCheckListener mOldVdOnClickWaitAndroidWidgetRadioGroupCheckedChangeListener;

    static {
        // The root layout at index 0 includes cell_title, placed into slot 11.
        INCLUDES.setIncludes(0, new int[] { 11 }, new String[] { "cell_title" }, new int[] { R.layout.cell_title });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.all_, 12);
        VIEW_ID_MAP.put(R.id.buying_, 13);
        VIEW_ID_MAP.put(R.id.selling_, 14);
        VIEW_ID_MAP.put(R.id.all2_, 15);
        VIEW_ID_MAP.put(R.id.wait_, 16);
        VIEW_ID_MAP.put(R.id.request_, 17);
        VIEW_ID_MAP.put(R.id.complete_, 18);
        VIEW_ID_MAP.put(R.id.week_, 19);
        VIEW_ID_MAP.put(R.id.month_, 20);
        VIEW_ID_MAP.put(R.id.three_month_, 21);
        VIEW_ID_MAP.put(R.id.half_year_, 22);
        VIEW_ID_MAP.put(R.id.direct_, 23);
        VIEW_ID_MAP.put(R.id.date_layout_, 24);
        VIEW_ID_MAP.put(R.id.calendar_scroll_, 25);
        VIEW_ID_MAP.put(R.id.calendar_, 26);
    }

    public ConclusionFilterBinding2(View view) {
        this(view, mapBindings(view, 27, INCLUDES, VIEW_ID_MAP));
    }

    private ConclusionFilterBinding2(View view, Object[] fields) {
        // Each slot index is cast to the view type the layout puts there; the positions must line
        // up with the superclass constructor's parameters.
        super(null, view,
                (AppCompatRadioButton) fields[12],
                (AppCompatRadioButton) fields[15],
                (AppCompatRadioButton) fields[13],
                (CalendarView) fields[26],
                (NestedScrollView) fields[25],
                (AppCompatTextView) fields[1],
                (AppCompatRadioButton) fields[18],
                (AppCompatRadioButton) fields[23],
                (AppCompatTextView) fields[8],
                (RadioGroup) fields[3],
                (AppCompatRadioButton) fields[22],
                (CellTitleBinding) fields[11],
                (AppCompatRadioButton) fields[20],
                (RadioGroup) fields[6],
                (AppCompatRadioButton) fields[17],
                (AppCompatTextView) fields[9],
                (AppCompatTextView) fields[10],
                (AppCompatRadioButton) fields[14],
                (AppCompatTextView) fields[7],
                (AppCompatRadioButton) fields[21],
                (AppCompatRadioButton) fields[16],
                (AppCompatRadioButton) fields[19]);

        // Clears the layout tags that mapBindings used to locate these views.
        this.cancelConclusionText.setTag(null);
        this.resetConclusionText.setTag(null);
        this.rgChecked.setTag(null);

        ViewDataBinding includedBinding = this.cellTitle;
        if (includedBinding != null) {
            // Registers this binding as the parent of the included title binding.
            includedBinding.mContainingBinding = this;
        }

        ((LinearLayout) fields[0]).setTag(null);

        this.mboundView2 = (LinearLayout) fields[2];
        this.mboundView2.setTag(null);

        this.mboundView4 = (LinearLayout) fields[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (RadioGroup) fields[5];
        this.mboundView5.setTag(null);

        this.periodGroup.setTag(null);
        this.tabBuying.setTag(null);
        this.tabDeposit.setTag(null);
        this.periodText.setTag(null);

        // Stores the binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);

        // Marks a full rebind with bit 8 and schedules the first execution.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        // Also pending whenever the included title still has unexecuted bindings.
        if (this.cellTitle.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot-and-clear under the lock means changes arriving mid-execution set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConclusionFilterActivity activity = this.activity;
        SearchViewModel viewModel = this.viewModel;
        // Mask 10 covers bits 2 and 8. After invalidateAll the flags are 8, so 8 & 10 = 8 and this
        // group runs. After only setViewModel they are 4, so 4 & 10 = 0 and it is skipped.
        long activityDirty = dirtyFlags & 10L;
        boolean depositMode = false;
        boolean notDepositMode;
        FilterCheckListener statusListener = null;
        TabClickHandler clickHandler;
        FilterCheckListener tradeListener;
        FilterCheckListener periodListener;
        if (activityDirty != 0L) {
            if (activity != null) {
                statusListener = mOldRgCheckedSellingAndroidWidgetRadioGroupCheckedChangeListener;
                if (statusListener == null) {
                    // The three FilterCheckListener caches each use their own int argument, 2, 0
                    // and 1, so they stay distinct instances.
                    statusListener = new FilterCheckListener(2);
                    mOldRgCheckedSellingAndroidWidgetRadioGroupCheckedChangeListener = statusListener;
                }
                statusListener.activity = activity;
                periodListener = mOldVdOnClickWaitAndroidWidgetRadioGroupCheckedChangeListener;
                if (periodListener == null) {
                    periodListener = new FilterCheckListener(0);
                    mOldVdOnClickWaitAndroidWidgetRadioGroupCheckedChangeListener = periodListener;
                }
                periodListener.activity = activity;
                clickHandler = mOldVdOnClickWithdrawalAndroidViewViewOnClickListener;
                if (clickHandler == null) {
                    clickHandler = new TabClickHandler(0);
                    mOldVdOnClickWithdrawalAndroidViewViewOnClickListener = clickHandler;
                }
                clickHandler.activity = activity;
                // Unboxed from the activity's LiveData, so that LiveData must hold a value before
                // bindings execute.
                depositMode = (Boolean) activity.depositMode.getValue();
                tradeListener = mOldRgCheckedDepositAndroidWidgetRadioGroupCheckedChangeListener;
                if (tradeListener == null) {
                    tradeListener = new FilterCheckListener(1);
                    mOldRgCheckedDepositAndroidWidgetRadioGroupCheckedChangeListener = tradeListener;
                }
                tradeListener.activity = activity;
            } else {
                // With no activity, every listener becomes null, clearing listeners from the
                // views. depositMode stays false, so mboundView2 is shown.
                periodListener = null;
                clickHandler = null;
                tradeListener = null;
            }
            notDepositMode = !depositMode;
        } else {
            // These defaults are never applied, because the view block below needs the same
            // activity bits.
            clickHandler = null;
            tradeListener = null;
            periodListener = null;
            notDepositMode = false;
        }
        // Mask 12 covers bits 4 and 8: a new view model or a full rebind.
        long viewModelDirty = dirtyFlags & 12L;
        if (activityDirty != 0L) {
            // The one click handler is shared by five views.
            this.cancelConclusionText.setOnClickListener(clickHandler);
            this.resetConclusionText.setOnClickListener(clickHandler);
            this.rgChecked.setOnCheckedChangeListener(tradeListener);
            this.cellTitle.setVariable(BR.view, activity);
            // Exactly one of the two layouts is visible: mboundView2 outside deposit mode,
            // mboundView4 in it.
            ViewExtensionsKt.setVisibleOrGone(this.mboundView2, notDepositMode);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView4, depositMode);
            this.mboundView5.setOnCheckedChangeListener(statusListener);
            this.periodGroup.setOnCheckedChangeListener(periodListener);
            this.tabBuying.setOnClickListener(clickHandler);
            this.tabDeposit.setOnClickListener(clickHandler);
            this.periodText.setOnClickListener(clickHandler);
        }
        if (viewModelDirty != 0L) {
            this.cellTitle.setVariable(BR.viewModel, viewModel);
        }
        // The included binding is executed on every pass, whatever bits were set.
        this.cellTitle.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 is covered by both masks, so every group re-applies on the next pass.
            this.dirtyFlags = 8L;
        }
        this.cellTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the included title binding, is observed; its field 0 change marks
        // bit 1.
        if (localFieldId != 0)
            return false;
        CellTitleBinding cellTitleBinding = (CellTitleBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableID, Object value) {
        // Id 2 stores the activity and id 3 goes through setViewModel. Any other id returns false,
        // telling the caller this binding does not hold that variable.
        if (2 == variableID) {
            this.activity = (ConclusionFilterActivity) value;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);

            requestRebind();

            return true;
        } else if (3 != variableID) {
            return false;
        } else {
            setViewModel((SearchViewModel) value);
            return true;
        }
    }

    public final void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized(this) {
            // The OR keeps bits already pending from other changes.
            this.dirtyFlags = 4 | this.dirtyFlags;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
