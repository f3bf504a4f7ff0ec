/*
 * Binds the KRW withdrawal screen to its activity and to a view model that must be a
 * WithdrawViewModel. Each pass reads the loading flag, the getL flag and three live-data strings,
 * and writes them into the loading bar, the withdraw button and the balance, fee and total texts.
 * A change to any registered value or to any variable sets the one dirty bit and requests a
 * rebind, so every pass refreshes every view. The activity is the click listener for the eight
 * tappable views. The included title cell gets the same activity and view model, and its bindings
 * run inside this pass.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.BR;
import com.callaria.app.FConstant;
import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_krw_do_withdrawal: the KRW amount field with its percent and 10/25/50/max buttons, the
 * available balance, fee and total texts, error text, withdraw button, loading bar and title include.
 */
public final class ActivityKrwDoWithdrawalBindingImpl extends ActivityKrwDoWithdrawalBinding {
    /**
     * Uses the same 38-slot count as the mapBindings call below; the constructor only reads slots
     * 0 to 17.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(38);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The cell_title include inside the root layout (slot 0) lands in bindings slot 17 as a
        // CellTitleBinding, which the constructor passes on as titleCell.
        sIncludes.setIncludes(0, new int[] {17},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        // No views are looked up by id, so mapBindings finds every bound view through its layout
        // tag.
        sViewsWithIds = null;
    }

    /**
     * These six views are kept only here so they can receive click listeners; the other views
     * reach the base class through super.
     */
    private final AppCompatImageView availableInfoButton;
    private final AppCompatTextView tenButton;
    private final AppCompatTextView quarterButton;
    private final AppCompatTextView halfButton;
    private final AppCompatTextView maxButton;
    private final AppCompatImageView limitButton;
    /**
     * Starts with all bits set, and invalidateAll in the constructor then sets it to 1; bit 1 is
     * the only bit set afterwards.
     */
    private long mDirtyFlags = -1L;
    /**
     * The activity whose listeners are currently attached, compared in executeBindings so the
     * eight listeners are reattached only when the activity changes.
     */
    private KrwDoWithdrawalActivity boundActivity;

    public ActivityKrwDoWithdrawalBindingImpl(View root) {
        this(root, mapBindings(root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityKrwDoWithdrawalBindingImpl(View root, Object[] bindings) {
        // Slot 17 holds the included title's binding object, not a View; the other slots passed
        // here are views kept as base-class fields.
        super(null, root, (CellTitleBinding) bindings[17], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (LoadingBar) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[9], (LinearLayout) bindings[10]);
        // Slots 11 to 16 are the info button, the four preset-amount buttons and the limit button.
        // After mapping, the view tags are cleared, except on the four preset buttons, which get
        // their FConstant.AmountType value as tag; that tag is the only thing telling them apart,
        // because they share one listener.
        this.availableInfoButton = (AppCompatImageView) bindings[11];
        this.tenButton = (AppCompatTextView) bindings[12];
        this.quarterButton = (AppCompatTextView) bindings[13];
        this.halfButton = (AppCompatTextView) bindings[14];
        this.maxButton = (AppCompatTextView) bindings[15];
        this.limitButton = (AppCompatImageView) bindings[16];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[12]).setTag(FConstant.AmountType.TEN.getValue());
        ((View) bindings[13]).setTag(FConstant.AmountType.QUARTER.getValue());
        ((View) bindings[14]).setTag(FConstant.AmountType.HALF.getValue());
        ((View) bindings[15]).setTag(FConstant.AmountType.MAX.getValue());
        ((View) bindings[4]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are handled through this binding and run in its pass.
        if (bindings[17] != null) ((androidx.databinding.ViewDataBinding) bindings[17]).mContainingBinding = this;
        setRootTag(root);
        // Schedules the first binding pass; the variables show nothing until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 covers every view, so a full invalidation and a single change lead to the same
            // full pass.
            mDirtyFlags = 1L;
        }
        // The title include is invalidated too, because hasPendingBindings also asks it.
        if (titleCell != null) titleCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own dirty bit first, then the title's pending state; either one means a
            // pass is still due.
            if (mDirtyFlags != 0) return true;
        }
        if (titleCell != null && titleCell.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the activity, 3 the view model and 1 the coin; any other id returns false,
        // telling the caller this layout has no such variable.
        if (variableId == 2) {
            this.activity = (KrwDoWithdrawalActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.viewModel = (BaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (variableId == 1) {
            this.coin = (Coin) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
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
        // Every registered observable, whatever its id, marks the same bit; returning true makes
        // the library request a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before anything is read, so a change arriving during this pass
            // sets it again and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        KrwDoWithdrawalActivity view = this.activity;
        BaseViewModel vm = this.viewModel;
        // With no view model the loading value is null, which counts as not loading, so the bar is
        // gone.
        ObservableBoolean loading = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loading);
        loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        // The view model stored as id 3 must be a WithdrawViewModel, or null, for this cast to
        // succeed.
        WithdrawViewModel withdrawVm = (WithdrawViewModel) vm;
        // The withdraw button is enabled only while getL holds true; without a view model it stays
        // disabled.
        ObservableBoolean next = withdrawVm != null ? withdrawVm.getL() : null;
        updateRegistration(1, next);
        completeButton.setEnabled(next != null && next.get());
        ObservableString<String> available = withdrawVm != null ? withdrawVm.getDisplayAmount() : null;
        // Live-data values are observed only once a lifecycle owner is set; until then each text
        // shows the value read in this pass.
        updateLiveDataRegistration(2, available);
        TextViewBindingAdapter.setText(balanceText, available != null ? available.getValue() : null);
        ObservableString<String> fee = withdrawVm != null ? withdrawVm.getDisplayFee() : null;
        updateLiveDataRegistration(3, fee);
        TextViewBindingAdapter.setText(feeText, fee != null ? fee.getValue() : null);
        // The feeInput value, not the fee, is what fills totalText.
        ObservableString<String> total = withdrawVm != null ? withdrawVm.getFeeInput() : null;
        updateLiveDataRegistration(4, total);
        TextViewBindingAdapter.setText(totalText, total != null ? total.getValue() : null);
        // Compared by reference: listeners are replaced only for a different activity, and a null
        // activity clears all eight.
        if (view != boundActivity) {
            boundActivity = view;
            percentText.setOnClickListener(view);
            completeButton.setOnClickListener(view);
            availableInfoButton.setOnClickListener(view);
            limitButton.setOnClickListener(view);
            tenButton.setOnClickListener(view);
            quarterButton.setOnClickListener(view);
            halfButton.setOnClickListener(view);
            maxButton.setOnClickListener(view);
        }
        if (titleCell != null) {
            // The title receives the same activity and view model as this layout.
            titleCell.setVariable(BR.view, view);
            titleCell.setVariable(BR.viewModel, vm);
        }
        // Runs the title's pending bindings now, so the title is up to date when this pass
        // returns.
        if (titleCell != null) executeBindingsOn(titleCell);
    }
}
