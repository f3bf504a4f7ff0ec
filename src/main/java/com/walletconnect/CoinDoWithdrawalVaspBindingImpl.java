/*
 * Keeps a withdrawal form's views in step with a CoinWithdrawalViewModel and a
 * CoinDoWithdrawalVaspActivity through one long bit set, dirtyFlags. Setters and the onChange
 * handlers reached from onFieldChange record each change by ORing a bit under the object lock and
 * requesting a rebind. executeBindings later takes and clears the bits, re-reads only the
 * view-model values whose bits are set, re-registers their observers and writes the results into
 * the views. Typed text flows back through the four inverse callbacks. The included cell title
 * binding shares this binding's lifecycle owner, invalidation and pending state.
 */
package com.walletconnect;

import androidx.databinding.InverseBindingListener;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVaspActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Bit meanings as the code uses them: 0x1 note text, 0x2 fee-enabled flag, 0x4 memo text, 0x8 and
 * 0x10 the corporation flag (row visibility and notice text), 0x20 amount text, 0x40 loading, 0x80
 * the included cell title, 0x100 the enabled flag, 0x200 address text, 0x800 activity, 0x1000 view
 * model, 0x2000 full invalidation.
 */
public final class CoinDoWithdrawalVaspBindingImpl extends CoinDoWithdrawalVaspBinding {

    /**
     * Sixteen slots, the same count mapBindings fills; the static block records that slot 14 holds
     * the included cell_title layout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    /**
     * Maps the chain_group_ view id to slot 15, the toggle group, so mapBindings can find that
     * view by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Go by the lambda bodies: networkCallback copies memoEdit into the memo value, and
     * memoCallback copies noteEdit into the note value.
     */
    public final InverseBindingListener amountCallback;
    public final InverseBindingListener addressCallback;
    public final InverseBindingListener networkCallback;
    public final InverseBindingListener memoCallback;
    /**
     * Pending-change bits; after construction they are set and cleared only inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public KoreanNameTextWatcher amountListener;
    public KoreanNameTextWatcher addressListener;
    public KoreanNameTextWatcher networkListener;
    public KoreanNameTextWatcher memoListener;
    /**
     * Views with no base-class field: titleView follows the enabled flag, feeRow shows when the
     * corporation flag is false and balanceRow shows when it is true.
     */
    public final AppCompatTextView titleView;
    public final LinearLayout feeRow;
    public final LinearLayout balanceRow;

    public CoinDoWithdrawalVaspBindingImpl(final View view) {
        // mapBindings walks the inflated tree and fills a 16-entry array by binding tag, by id
        // through sViewsWithIds and by include through sIncludes; the private constructor then
        // casts the entries by fixed index.
        this(view, mapBindings(view, 16, sIncludes, sViewsWithIds));
    }

    private CoinDoWithdrawalVaspBindingImpl(final View view, final Object[] bindings) {
        // Slot indices and casts must stay matched to the layout. Slots 0 and 1 only have their
        // tags cleared, and slots 4, 7 and 11 become this class's own fields.
        super((Object) null, view, (MaterialButtonToggleGroup) bindings[15], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9], (AppCompatTextView) bindings[12], (MaterialButton) bindings[3], (AppCompatEditText) bindings[6], (CellTitleBinding) bindings[14], (AppCompatTextView) bindings[10], (MaterialButton) bindings[2], (LoadingBar) bindings[13], (AppCompatEditText) bindings[5]);
        // The argument is the callback's id; each of the four callbacks is handed to exactly one
        // text field in executeBindings.
        // Two-way bindings: each field's typed text goes to its view-model value.
        this.amountCallback = () -> {
            if (this.viewModel != null) this.viewModel.getAmountValue().setValue(String.valueOf(this.amountEdit.getText()));
        };
        this.addressCallback = () -> {
            if (this.viewModel != null) this.viewModel.getAddressValue().setValue(String.valueOf(this.addressEdit.getText()));
        };
        this.networkCallback = () -> {
            if (this.viewModel != null) this.viewModel.getMemoValue().setValue(String.valueOf(this.memoEdit.getText()));
        };
        this.memoCallback = () -> {
            if (this.viewModel != null) this.viewModel.getNoteValue().setValue(String.valueOf(this.noteEdit.getText()));
        };
        // All bits start set, but invalidateAll at the end of the constructor replaces the value
        // with 0x2000.
        this.dirtyFlags = -1L;
        this.amountEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.feeText.setTag(null);
        this.submitButton.setTag(null);
        this.memoEdit.setTag(null);
        // Giving the included binding this as its container routes its rebind requests through
        // this binding.
        ViewDataBinding cellTitle = this.withdrawalIcon;
        if (cellTitle != null) {
            cellTitle.mContainingBinding = this;
        }
        final FrameLayout rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[11];
        this.titleView.setTag(null);
        this.feeRow = (LinearLayout) bindings[4];
        this.feeRow.setTag(null);
        this.balanceRow = (LinearLayout) bindings[7];
        this.balanceRow.setTag(null);
        this.limitText.setTag(null);
        this.cancelButton.setTag(null);
        this.progressBar.setTag(null);
        this.noteEdit.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the root view lead back to
        // this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included cell title gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.withdrawalIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 1 to 3 are accepted and return true, and any other id returns false. Ids 2 and 3 set
     * bits 0x800 and 0x1000, notify that property id and schedule a rebind.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            // the address variable is accepted but not bound to any view
            WithdrawalAddress amountItem = (WithdrawalAddress) o;
        } else if (2 == n) {
            this.activity = (CoinDoWithdrawalVaspActivity) o;
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else if (3 == n) {
            this.setViewModel((CoinWithdrawalViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Only field id 0, the id that a whole-object change arrives with, marks a bit; every onChange
     * method here follows this pattern. This one serves slot 7, the included cell title.
     */
    public final boolean onChangeCellTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 5, the amount LiveData; bit 0x20 re-reads the amount text.
     */
    public final boolean onChangeCaption(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 1, the fee-enabled flag; bit 0x2 re-reads it and feeText's enabled state.
     */
    public final boolean onChangeAmount(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 2, the memo LiveData; bit 0x4 re-reads the memo text.
     */
    public final boolean onChangeAddress(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 3, the corporation flag; bit 0x8 recomputes the visibility of the two rows.
     */
    public final boolean onChangeNetwork(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 4, the second registration of the corporation flag; bit 0x10 re-reads the notice
     * text.
     */
    public final boolean onChangeMemo(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and requests another pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CoinDoWithdrawalVaspActivity activity = this.activity;
        final CoinWithdrawalViewModel viewModel = this.viewModel;
        View.OnClickListener withdrawalAdding = null;
        KoreanNameTextWatcher amountListener = null;
        KoreanNameTextWatcher addressListener = null;
        KoreanNameTextWatcher networkListener = null;
        KoreanNameTextWatcher memoListener = null;
        // Clicks go to the activity; the four watchers are created once and reused, and only their
        // target activity is replaced. With a null activity they stay null here, so the listener
        // block further down passes null and the previous click listeners are removed.
        if ((dirtyFlags & 0x2800L) != 0x0L && activity != null) {
            withdrawalAdding = activity;
            if ((amountListener = this.amountListener) == null) {
                amountListener = new KoreanNameTextWatcher(3);
                this.amountListener = amountListener;
            }
            amountListener.activity = activity;
            if ((addressListener = this.addressListener) == null) {
                addressListener = new KoreanNameTextWatcher(0);
                this.addressListener = addressListener;
            }
            addressListener.activity = activity;
            if ((networkListener = this.networkListener) == null) {
                networkListener = new KoreanNameTextWatcher(1);
                this.networkListener = networkListener;
            }
            networkListener.activity = activity;
            if ((memoListener = this.memoListener) == null) {
                memoListener = new KoreanNameTextWatcher(2);
                this.memoListener = memoListener;
            }
            memoListener.activity = activity;
        }
        String noteText = null;
        boolean feeEnabled = false;
        String memoText = null;
        boolean corporation = false;
        boolean notCorporation = false;
        String noticeText = null;
        String amountText = null;
        boolean loading = false;
        String confirmText = null;
        boolean enabledFlag = false;
        boolean inputEnabled = false;
        String addressText = null;
        // 0x337F is the union of every value section's mask: bits 0x1 to 0x200 except 0x80, plus
        // 0x1000 and 0x2000. For example, an activity-only change (0x800) skips every read, and
        // only the listener block further down runs.
        if ((dirtyFlags & 0x337FL) != 0x0L) {
            // Each section's mask is its own bit plus 0x1000 (view model replaced) and 0x2000
            // (invalidateAll), so a new view model re-reads every value.
            if ((dirtyFlags & 0x3001L) != 0x0L) {
                MutableLiveData noteValue = null;
                if (viewModel != null) {
                    noteValue = viewModel.getNoteValue();
                }
                // The slot passed here must match the onFieldChange case, which routes slot 0 to
                // onChangeTitle and bit 0x1.
                this.updateLiveDataRegistration(0, noteValue);
                if (noteValue != null) {
                    noteText = (String) noteValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0x0L) {
                ObservableBoolean feeEnabledFlag = null;
                if (viewModel != null) {
                    feeEnabledFlag = viewModel.getFeeEnabledFlag();
                }
                this.updateRegistration(1, feeEnabledFlag);
                if (feeEnabledFlag != null) {
                    feeEnabled = feeEnabledFlag.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0x0L) {
                MutableLiveData memoValue = null;
                if (viewModel != null) {
                    memoValue = viewModel.getMemoValue();
                }
                this.updateLiveDataRegistration(2, memoValue);
                if (memoValue != null) {
                    memoText = (String) memoValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0x0L) {
                ObservableBoolean corporationFlag = null;
                if (viewModel != null) {
                    corporationFlag = viewModel.getCorporationFlag();
                }
                // The corporation flag is registered in two slots, 3 here and 4 below, so one
                // change raises both 0x8 and 0x10.
                this.updateRegistration(3, corporationFlag);
                if (corporationFlag != null) {
                    corporation = corporationFlag.get();
                }
                // With no view model, corporation stays false, so feeRow is shown and balanceRow
                // is hidden.
                notCorporation = !corporation;
            }
            final long noticeBits = dirtyFlags & 0x3010L;
            if (noticeBits != 0x0L) {
                ObservableBoolean corporationFlag = null;
                if (viewModel != null) {
                    corporationFlag = viewModel.getCorporationFlag();
                }
                this.updateRegistration(4, corporationFlag);
                boolean isCorporation = false;
                if (corporationFlag != null) {
                    isCorporation = corporationFlag.get();
                }
                if (noticeBits != 0x0L) {
                    dirtyFlags |= isCorporation ? 131072L : 65536L;
                }
                // Example: a true flag picks vasp_corporation_notice for limitText, while a false
                // flag or no view model picks vasp_name_notice.
                if (isCorporation) {
                    noticeText = this.limitText.getResources().getString(R.string.vasp_corporation_notice);
                } else {
                    noticeText = this.limitText.getResources().getString(R.string.vasp_name_notice);
                }
            }
            if ((dirtyFlags & 0x3020L) != 0x0L) {
                MutableLiveData amountValue = null;
                if (viewModel != null) {
                    amountValue = viewModel.getAmountValue();
                }
                this.updateLiveDataRegistration(5, amountValue);
                if (amountValue != null) {
                    amountText = (String) amountValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0x0L) {
                ObservableBoolean loadingFlag = null;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                }
                this.updateRegistration(6, loadingFlag);
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                }
            }
            final long enabledBits = dirtyFlags & 0x3100L;
            if (enabledBits != 0x0L) {
                ObservableBoolean enabledValue = null;
                if (viewModel != null) {
                    enabledValue = viewModel.getEnabledFlag();
                }
                this.updateRegistration(8, enabledValue);
                if (enabledValue != null) {
                    enabledFlag = enabledValue.get();
                }
                if (enabledBits != 0x0L) {
                    dirtyFlags |= enabledFlag ? 32768L : 16384L;
                }
                // Example: enabled true gives the next label and inputEnabled false, so the four
                // edit fields are disabled and titleView is shown. False gives the confirm label
                // and editable fields.
                confirmText = this.feeText.getResources().getString(enabledFlag ? R.string.next : R.string.confirm);
                inputEnabled = !enabledFlag;
            }
            if ((dirtyFlags & 0x3200L) != 0x0L) {
                MutableLiveData addressValue = null;
                if (viewModel != null) {
                    addressValue = viewModel.getAddressValue();
                }
                this.updateLiveDataRegistration(9, addressValue);
                if (addressValue != null) {
                    addressText = (String) addressValue.getValue();
                }
            }
        }

        // Uses the same 0x3100 mask as the read above, so the values written here were computed in
        // this pass.
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            this.amountEdit.setEnabled(inputEnabled);
            this.addressEdit.setEnabled(inputEnabled);
            TextViewBindingAdapter.setText(this.feeText, confirmText);
            this.memoEdit.setEnabled(inputEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.titleView, enabledFlag);
            this.noteEdit.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x3020L) != 0x0L) {
            // The adapter's setText skips a write whose text is unchanged, so a value that came
            // from typing is not written back over the field.
            TextViewBindingAdapter.setText(this.amountEdit, amountText);
        }
        if ((dirtyFlags & 0x2800L) != 0x0L) {
            // Pairings: amountEdit gets watcher id 3, addressEdit id 1, memoEdit id 0 and noteEdit
            // id 2, each with the inverse callback that copies that same field.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, amountListener, amountCallback);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, networkListener, addressCallback);
            // feeText, submitButton and cancelButton share one click listener, the activity, which
            // receives the clicked view.
            this.feeText.setOnClickListener(withdrawalAdding);
            this.submitButton.setOnClickListener(withdrawalAdding);
            TextViewBindingAdapter.setTextWatcher(this.memoEdit, addressListener, networkCallback);
            // The included cell title gets the activity as its view variable here, and it gets the
            // view model in the 0x3000 block.
            this.withdrawalIcon.setVariable(BR.view, activity);
            this.cancelButton.setOnClickListener(withdrawalAdding);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, memoListener, memoCallback);
        }
        if ((dirtyFlags & 0x3200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.addressEdit, addressText);
        }
        if ((dirtyFlags & 0x3002L) != 0x0L) {
            this.feeText.setEnabled(feeEnabled);
        }
        if ((dirtyFlags & 0x3004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.memoEdit, memoText);
        }
        if ((dirtyFlags & 0x3000L) != 0x0L) {
            this.withdrawalIcon.setVariable(BR.viewModel, viewModel);
        }
        if ((dirtyFlags & 0x3008L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.feeRow, notCorporation);
            ViewExtensionsKt.setVisibleOrGone(this.balanceRow, corporation);
        }
        if ((dirtyFlags & 0x3010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.limitText, noticeText);
        }
        if ((dirtyFlags & 0x3040L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x3001L) != 0x0L) {
            TextViewBindingAdapter.setText(this.noteEdit, noteText);
        }
        // A pass started only by bit 0x80 writes nothing itself and reaches this call.
        this.withdrawalIcon.executePendingBindings();
    }

    public final boolean onChangeSubmitState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(final CoinWithdrawalViewModel viewModel) {
        // The field is assigned before bit 0x1000 is marked, so the rebind that follows reads the
        // new model in every section.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock; the included binding is asked only when none are
        // set.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.withdrawalIcon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is part of every mask checked in executeBindings
            this.dirtyFlags = 8192;
        }
        // The included binding is fully invalidated as well, so the next pass also rebinds the
        // cell title.
        this.withdrawalIcon.invalidateAll();
        this.requestRebind();
    }

    /**
     * The case number is the registration slot used in executeBindings. Each case casts the source
     * to its registered type and turns field id n2 into that slot's dirty bit; unknown slots
     * return false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        switch (n) {
            case 0: {
                MutableLiveData value = (MutableLiveData) o;
                return this.onChangeTitle(n2);
            }
            case 1: {
                ObservableBoolean flag = (ObservableBoolean) o;
                return this.onChangeAmount(n2);
            }
            case 2: {
                MutableLiveData value = (MutableLiveData) o;
                return this.onChangeAddress(n2);
            }
            case 3: {
                ObservableBoolean flag = (ObservableBoolean) o;
                return this.onChangeNetwork(n2);
            }
            case 4: {
                ObservableBoolean flag = (ObservableBoolean) o;
                return this.onChangeMemo(n2);
            }
            case 5: {
                MutableLiveData value = (MutableLiveData) o;
                return this.onChangeCaption(n2);
            }
            case 6: {
                ObservableBoolean flag = (ObservableBoolean) o;
                return this.onChangeSubmitState(n2);
            }
            case 7: {
                CellTitleBinding binding = (CellTitleBinding) o;
                return this.onChangeCellTitle(n2);
            }
            case 8: {
                ObservableBoolean flag = (ObservableBoolean) o;
                return this.onChangeEnabled(n2);
            }
            case 9: {
                MutableLiveData value = (MutableLiveData) o;
                // Slot 9 is the address LiveData; it sets bit 0x200 inline instead of through a
                // handler.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    static {
        // The cell_title include sits inside slot 1's LinearLayout and occupies slot 14.
        String[] includedNames = {"cell_title"};
        sIncludes.setIncludes(1, new int[]{14}, includedNames, new int[]{R.layout.cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chain_group_, 15);
    }
}
