/*
 * Binds a deposit refund screen to a VerifyName record, an EvidenceCenterMainActivity and a
 * DepositRefundViewModel. The record supplies the status, amount, code and transaction-id texts.
 * The view model supplies a loading flag and a LiveData whose RefundDeposit value carries an
 * optional memo. The activity acts as click listener for the action text and five row layouts, and
 * it is passed to the included title cell. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings then applies just the views those bits cover
 * before flushing the title cell.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.RefundDeposit;
import com.callaria.app.data.model.VerifyName;
import com.callaria.app.ui.main.myInfo.evidence.DepositRefundViewModel;
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class RefundDepositBinding extends EvidenceCenterBinding {

    /**
     * Sized for 17 bound views; the static block registers the included cell_title layout against
     * slots 1 and 16.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(17);

    /**
     * Bits: 0x1 loading flag, 0x2 title cell, 0x4 deposit LiveData, 0x8 verifyName, 0x10 activity,
     * 0x20 view model, 0x40 full invalidate. invalidateAll replaces the all-ones start value at
     * the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView noticeText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView codeText;

    public final LinearLayout memoLayout;

    public final AppCompatTextView memoText;

    static {
        String[] names = {"cell_title"};
        INCLUDES.setIncludes(1, new int[]{16}, names, new int[]{R.layout.cell_title});
    }

    public RefundDepositBinding(View view) {
        // mapBindings walks the inflated view tree and fills 17 slots; passing null as the id map
        // means no view is looked up by plain id.
        this(view, ViewDataBinding.mapBindings(view, 17, INCLUDES, null));
    }

    private RefundDepositBinding(View view, Object[] bindings) {
        // The superclass receives the title cell, two text views, the loading bar and five row
        // layouts by slot index, so these indices must match the layout's binding tags.
        super(null, view, (CellTitleBinding) bindings[16], (AppCompatTextView) bindings[13], (LoadingBar) bindings[15],
                (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[11],
                (LinearLayout) bindings[12], (LinearLayout) bindings[9], (AppCompatTextView) bindings[2]);
        // The included title cell reports its changes back to this binding
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        // Clearing each tag removes the marker mapBindings used to find the view.
        actionText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.noticeText = (AppCompatTextView) bindings[14];
        this.noticeText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[4];
        this.amountText.setTag(null);
        this.codeText = (AppCompatTextView) bindings[5];
        this.codeText.setTag(null);
        this.memoLayout = (LinearLayout) bindings[6];
        this.memoLayout.setTag(null);
        this.memoText = (AppCompatTextView) bindings[7];
        this.memoText.setTag(null);
        loadingBar.setTag(null);
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        fourthLayout.setTag(null);
        fifthLayout.setTag(null);
        txIdText.setTag(null);
        // Lets this binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        // The title cell gets the same owner, so its LiveData observers follow this binding's
        // lifecycle.
        toolbarBinding.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Ids 1, 2 and 3 map to verifyName, activity and view model; an unknown id leaves
        // isHandled false.
        boolean isHandled = true;
        if (1 == variableId) {
            this.verifyName = (VerifyName) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == variableId) {
            setActivity2((EvidenceCenterMainActivity) variableValue);
        } else if (3 == variableId) {
            setEvidenceViewModel((DepositRefundViewModel) variableValue);
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object localFieldObj) {
        // Slots 0 and 2 are the loading flag and deposit LiveData registered in executeBindings,
        // and slot 1 is the title cell. Each sets its bit only on a whole-object change (fieldId
        // 0).
        switch (localFieldId) {
            case 0 :
                ObservableBoolean loading = (ObservableBoolean) localFieldObj;
                return onChangeLoading(fieldId);
            case 1 :
                CellTitleBinding toolbar = (CellTitleBinding) localFieldObj;
                return onChangeToolbar(fieldId);
            case 2 :
                MutableLiveData depositInfoLive = (MutableLiveData) localFieldObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final void setActivity2(EvidenceCenterMainActivity Activity2) {
        this.activity = Activity2;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Setting the view model marks 0x20, which reaches the loading, memo and title-cell branches
     * of the next pass.
     */
    public final void setEvidenceViewModel(DepositRefundViewModel EvidenceViewModel) {
        this.evidenceViewModel = EvidenceViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for a
            // later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerifyName verifyName = this.verifyName;
        EvidenceCenterMainActivity activity = this.activity;
        DepositRefundViewModel evidenceViewModel = this.evidenceViewModel;
        // 0x58 is verifyName, activity or full invalidate, and it gates the click handler and the
        // enable flag. Example: setActivity2 alone sets 0x10, so handler and enable are
        // recomputed, but 0x48 is clear, so the text update block is skipped and the shown texts
        // keep their old values.
        long verifyNameOrActivityDirty = 0x58L & dirtyFlags;
        boolean enable;
        View.OnClickListener handler;
        String txId;
        String tradStatusText;
        String code;
        String amount;
        if (verifyNameOrActivityDirty != 0L) {
            // A null record counts as disabled, which makes txIdText unclickable.
            enable = verifyName != null ? verifyName.getEnable() : false;
            if (activity != null) {
                // The activity itself serves as the View.OnClickListener for every clickable view
                // in this layout.
                handler = activity;
            } else {
                handler = null;
            }
            if ((dirtyFlags & 0x48L) != 0L && verifyName != null) {
                // These texts are built from the root view's context so they use its resources.
                txId = verifyName.getTxId(getRoot().getContext());
                amount = verifyName.getAmount();
                tradStatusText = verifyName.getTradStatusText(getRoot().getContext());
                code = verifyName.getCode();
            } else {
                code = null;
                tradStatusText = null;
                txId = null;
                amount = null;
            }
        } else {
            enable = false;
            code = null;
            tradStatusText = null;
            handler = null;
            txId = null;
            amount = null;
        }
        boolean loading;
        boolean hasMemo;
        String riMemo;
        if ((dirtyFlags & 0x65L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                // Re-registering slot 0 follows a replaced view model's loading flag; a null view
                // model leaves loading false, which hides the bar.
                ObservableBoolean loadingField = evidenceViewModel != null ? evidenceViewModel.getLoading() : null;
                updateRegistration(0, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData depositInfoLive = evidenceViewModel != null ? evidenceViewModel.getDepositInfoLive() : null;
                updateLiveDataRegistration(2, depositInfoLive);
                RefundDeposit value = depositInfoLive != null ? (RefundDeposit) depositInfoLive.getValue() : null;
                riMemo = value != null ? value.getRiMemo() : null;
                // The memo row shows only for a non-null, non-empty memo; a missing deposit value
                // hides it.
                hasMemo = riMemo != null && riMemo.length() > 0;
            } else {
                riMemo = null;
                hasMemo = false;
            }
        } else {
            loading = false;
            riMemo = null;
            hasMemo = false;
        }
        // 0x50 is activity or full invalidate; a null activity clears all six listeners and the
        // title cell's view variable.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.toolbarBinding.setVariable(BR.view, activity);
            this.actionText.setOnClickListener(handler);
            this.firstLayout.setOnClickListener(handler);
            this.secondLayout.setOnClickListener(handler);
            this.thirdLayout.setOnClickListener(handler);
            this.fourthLayout.setOnClickListener(handler);
            this.fifthLayout.setOnClickListener(handler);
        }
        if ((0x60L & dirtyFlags) != 0L) {
            this.toolbarBinding.setVariable(BR.viewModel, evidenceViewModel);
        }
        // The notice is set only on a full invalidate, since its HTML comes from a fixed string
        // resource and depends on no variable.
        if ((0x40L & dirtyFlags) != 0L) {
            AppCompatTextView notice = noticeText;
            ViewExtensionsKt.setHtmlText(notice, notice.getResources().getString(R.string.deposit_refund_notice));
        }
        if ((0x48L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(statusText, tradStatusText);
            TextViewBindingAdapter.setText(amountText, amount);
            TextViewBindingAdapter.setText(codeText, code);
            ViewExtensionsKt.bindTxId(txIdText, txId);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(memoLayout, hasMemo);
            TextViewBindingAdapter.setText(memoText, riMemo);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loading);
        }
        if (verifyNameOrActivityDirty != 0L) {
            // Sets the listener and the clickable state together, so txIdText responds only while
            // enable is true.
            ViewBindingAdapter.setOnClick(txIdText, handler, enable);
        }
        // Flushes the title cell after its variables were set above, so it binds in this same
        // pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                }
                if (this.toolbarBinding.hasPendingBindings()) {
                    return true;
                }
                return false;
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs, because 0x40 is inside every mask in executeBindings
                // and that one bit forces every branch to run.
                this.dirtyFlags = 0x40L;
            }
            this.toolbarBinding.invalidateAll();
            requestRebind();
    }

}
