/*
 * Binds a deposit screen layout to a KrwDoDepositActivity, which receives the clicks, and to a
 * KrwDoDepositViewModel, whose loading and submit-enabled ObservableBooleans and MyInfo accounts
 * feed the views. Setters and observable callbacks mark work by setting bits in dirtyFlags under
 * the object lock and then ask for a rebind. executeBindings later takes and clears those bits in
 * one locked step and pushes only the affected values into the views. The included cell_title
 * binding receives the same view model and activity and is rebound at the end of each pass, so its
 * pending state counts toward this binding's own.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import com.callaria.app.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Bank;
import com.callaria.app.data.model.MyInfo;
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity;
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositViewModel;
import com.callaria.app.ui.view.LoadingBar;

public final class KrwDepositBinding extends DepositActivityBinding {
    /**
     * Shared layout metadata: 23 is the size of the array that mapBindings fills, one slot per
     * bound view, include or id-only view, numbered 0 to 22.
     */
    public static final IncludedLayouts BINDING_INCLUDES = new IncludedLayouts(23);
    public static final SparseIntArray VIEWS_WITH_IDS;


    // dirty bits: 1 loading, 2 details, 4 submitEnabled, 8 activity, 0x10 viewModel, 0x20 static texts
    public long dirtyFlags;

    public final AppCompatTextView depositInfo1Text;
    public final AppCompatTextView depositInfo2Text;
    public final AppCompatTextView depositNotice1Text;
    public final AppCompatTextView depositNotice2Text;
    public final AppCompatTextView depositNotice3Text;
    public final AppCompatTextView depositNotice4Text;
    public final AppCompatTextView depositNotice5Text;
    public final AppCompatTextView depositNotice6Text;
    public final AppCompatTextView depositNotice7Text;
    public final AppCompatTextView holderText;
    public final AppCompatTextView withdrawHolderText;
    public final AppCompatTextView bankInfoText;

    static {
        // Describes the cell_title include that lands in slot 20, declared under slot 1. Views
        // known only by id are located by id and land in slots 21 and 22.
        String[] incArray = {"cell_title"};
        BINDING_INCLUDES.setIncludes(1, new int[] {20}, incArray, new int[] {R.layout.cell_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.deposit_amount_, 21);
        VIEWS_WITH_IDS.put(R.id.deposit_notice_, 22);
    }

    public KrwDepositBinding(View view) {
        // mapBindings walks the hierarchy once and returns the views by slot. The private
        // constructor casts each slot to its expected type, so the slot indices used here and in
        // the static block must agree.
        this(view, mapBindings(view, 23, BINDING_INCLUDES, VIEWS_WITH_IDS));
    }

    private KrwDepositBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5], (AppCompatEditText) bindings[21], (LinearLayout) bindings[8],
                (AppCompatTextView) bindings[22], (CellTitleBinding) bindings[20], (LoadingBar) bindings[19]);
        // invalidateAll at the end of this constructor overwrites this value with 0x20, so the
        // first pass applies only the static texts until a variable is set.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view; the same is done for every
        // mapped view below.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.balanceView.setTag(null);
        this.feeView.setTag(null);
        this.container.setTag(null);
        ViewDataBinding included = this.detailsBinding;
        // Linking the included binding back to this one sends its rebind requests through this
        // parent instead of letting it schedule them on its own.
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.depositInfo1Text = (AppCompatTextView) bindings[10];
        this.depositInfo1Text.setTag(null);
        this.depositInfo2Text = (AppCompatTextView) bindings[11];
        this.depositInfo2Text.setTag(null);
        this.depositNotice1Text = (AppCompatTextView) bindings[12];
        this.depositNotice1Text.setTag(null);
        this.depositNotice2Text = (AppCompatTextView) bindings[13];
        this.depositNotice2Text.setTag(null);
        this.depositNotice3Text = (AppCompatTextView) bindings[14];
        this.depositNotice3Text.setTag(null);
        this.depositNotice4Text = (AppCompatTextView) bindings[15];
        this.depositNotice4Text.setTag(null);
        this.depositNotice5Text = (AppCompatTextView) bindings[16];
        this.depositNotice5Text.setTag(null);
        this.depositNotice6Text = (AppCompatTextView) bindings[17];
        this.depositNotice6Text.setTag(null);
        this.depositNotice7Text = (AppCompatTextView) bindings[18];
        this.depositNotice7Text.setTag(null);
        this.holderText = (AppCompatTextView) bindings[2];
        this.holderText.setTag(null);
        this.withdrawHolderText = (AppCompatTextView) bindings[6];
        this.withdrawHolderText.setTag(null);
        this.bankInfoText = (AppCompatTextView) bindings[7];
        this.bankInfoText.setTag(null);
        this.loadingBar.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 2 = activity, 3 = viewModel
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The activity is stored directly and raises bit 0x8, while a view model goes through
        // setViewModel. Any other id returns false, so the caller knows this binding has no such
        // variable.
        if (2 == variableId) {
            this.activity = (KrwDoDepositActivity) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            setViewModel((KrwDoDepositViewModel) variable);
        }
        return true;
    }

    /**
     * Called through onFieldChange for slot 1. Field id 0 means the whole observable changed,
     * which sets bit 0x2.
     */
    public final boolean onChangeDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 0, which executeBindings registers on the view model's loading
     * ObservableBoolean. A whole-object change sets bit 0x1, so the next pass refreshes the
     * loading bar.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(KrwDoDepositViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KrwDoDepositActivity activity = this.activity;
        KrwDoDepositViewModel viewModel = this.viewModel;
        // 0x28 combines the activity bit and the static-text bit, so the listeners are rewired
        // when either one is dirty. A null activity installs null listeners.
        long activityFlags = 0x28L & dirtyFlags;
        View.OnClickListener activityOnClick;
        if (activityFlags != 0L && activity != null) {
            activityOnClick = activity;
        } else {
            activityOnClick = null;
        }
        String depositHolder;
        String withdrawName;
        boolean loading;
        boolean submitEnabled;
        String withdrawHolder;
        String depositBankInfo;
        String withdrawAccountNumber;
        // 0x35 covers every bit that needs the view model. Example: when only the loading
        // observable fires, dirtyFlags is 0x1, so the 0x31 branch reads loading and the 0x30 and
        // 0x34 branches are skipped. Below, only the loading bar's visibility then changes.
        if ((dirtyFlags & 0x35L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableBoolean loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoading();
                } else {
                    loadingState = null;
                }
                // Registering again on every read moves the slot-0 listener to whatever
                // ObservableBoolean the current view model returns, or drops the listener when
                // that is null.
                updateRegistration(0, loadingState);
                if (loadingState != null) {
                    loading = loadingState.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // The account texts are read only when the view model bit or the static bit is dirty.
            // A missing MyInfo, accounts, deposit or withdraw leaves the dependent strings null,
            // and they are then shown as empty text.
            if ((dirtyFlags & 0x30L) != 0L) {
                MyInfo myInfo;
                if (viewModel != null) {
                    myInfo = viewModel.getMyInfo();
                } else {
                    myInfo = null;
                }
                MyInfo.Accounts accounts;
                String myInfoName;
                if (myInfo != null) {
                    accounts = myInfo.accounts;
                    myInfoName = myInfo.getName();
                } else {
                    myInfoName = null;
                    accounts = null;
                }
                Bank deposit;
                Bank withdraw;
                if (accounts != null) {
                    deposit = accounts.deposit;
                    withdraw = accounts.withdraw;
                } else {
                    deposit = null;
                    withdraw = null;
                }
                if (deposit != null) {
                    // The deposit bank info is built with the user's name from MyInfo, which may
                    // be null.
                    depositBankInfo = deposit.getBankInfo(myInfoName);
                    depositHolder = deposit.getHolder();
                } else {
                    depositBankInfo = null;
                    depositHolder = null;
                }
                if (withdraw != null) {
                    withdrawAccountNumber = withdraw.getAccountNumber();
                    withdrawHolder = withdraw.getHolder();
                    withdrawName = withdraw.getName();
                } else {
                    withdrawName = null;
                    withdrawAccountNumber = null;
                    withdrawHolder = null;
                }
            } else {
                depositBankInfo = null;
                depositHolder = null;
                withdrawName = null;
                withdrawAccountNumber = null;
                withdrawHolder = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean submitEnabledState;
                if (viewModel != null) {
                    submitEnabledState = viewModel.getSubmitEnabled();
                } else {
                    submitEnabledState = null;
                }
                // Slot 2 follows the submit-enabled observable in the same way that slot 0 follows
                // loading.
                updateRegistration(2, submitEnabledState);
                if (submitEnabledState != null) {
                    submitEnabled = submitEnabledState.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
        } else {
            withdrawAccountNumber = null;
            withdrawHolder = null;
            depositBankInfo = null;
            submitEnabled = false;
            depositHolder = null;
            withdrawName = null;
            loading = false;
        }
        // This block also pushes the current view model into the included binding, so that binding
        // is refreshed on the same bits as the account texts.
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, withdrawAccountNumber);
            TextViewBindingAdapter.setText(this.subtitleView, withdrawName);
            this.detailsBinding.setVariable(BR.viewModel, viewModel);
            TextViewBindingAdapter.setText(this.holderText, depositHolder);
            TextViewBindingAdapter.setText(this.withdrawHolderText, withdrawHolder);
            TextViewBindingAdapter.setText(this.bankInfoText, depositBankInfo);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // balanceView is enabled only while the submit-enabled observable is true; a null view
            // model disables it.
            this.balanceView.setEnabled(submitEnabled);
        }
        if (activityFlags != 0L) {
            this.balanceView.setOnClickListener(activityOnClick);
            this.feeView.setOnClickListener(activityOnClick);
            this.container.setOnClickListener(activityOnClick);
            this.detailsBinding.setVariable(BR.view, activity);
        }
        // The HTML notice strings come from resources and depend on no variable, so they are set
        // only when bit 0x20 is present.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewExtensionsKt.setHtmlText(this.depositInfo1Text, this.depositInfo1Text.getResources().getString(R.string.krw_deposit_info_1));
            ViewExtensionsKt.setHtmlText(this.depositInfo2Text, this.depositInfo2Text.getResources().getString(R.string.krw_deposit_info_2));
            ViewExtensionsKt.setHtmlText(this.depositNotice1Text, this.depositNotice1Text.getResources().getString(R.string.krw_deposit_notice1));
            ViewExtensionsKt.setHtmlText(this.depositNotice2Text, this.depositNotice2Text.getResources().getString(R.string.krw_deposit_notice2));
            ViewExtensionsKt.setHtmlText(this.depositNotice3Text, this.depositNotice3Text.getResources().getString(R.string.krw_deposit_notice3));
            ViewExtensionsKt.setHtmlText(this.depositNotice4Text, this.depositNotice4Text.getResources().getString(R.string.krw_deposit_notice4));
            ViewExtensionsKt.setHtmlText(this.depositNotice5Text, this.depositNotice5Text.getResources().getString(R.string.krw_deposit_notice5));
            ViewExtensionsKt.setHtmlText(this.depositNotice6Text, this.depositNotice6Text.getResources().getString(R.string.krw_deposit_notice6));
            ViewExtensionsKt.setHtmlText(this.depositNotice7Text, this.depositNotice7Text.getResources().getString(R.string.krw_deposit_notice7));
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // The included binding runs after its variables were set above, so it sees the values from
        // this pass.
        detailsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if any of this binding's own bits is set or if the included binding
        // still has changes.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the static-text bit is set here. The included binding is invalidated
            // separately, and then a single rebind is requested.
            dirtyFlags = 0x20L;
        }
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot given to updateRegistration, and fieldId 0 means
        // the whole observable changed. Other field ids and unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLoading(fieldId);
            case 1:
                return onChangeDetails(fieldId);
            case 2:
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
}
