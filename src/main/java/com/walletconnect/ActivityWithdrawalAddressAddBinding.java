/*
 * Declares the views of the withdrawal-address add layout, one included title binding, and three
 * binding variables for the coin, the activity and the view model. The implementing class passes
 * the views through this constructor, while the variables are left null here and assigned later.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.WithdrawalAddressAddActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_withdrawal_address_add (implemented by WithdrawalAddressAddBinding).
 */
public abstract class ActivityWithdrawalAddressAddBinding extends ViewDataBinding {
    /**
     * This field, mTextViewHint and mTextViewError are all typed as editable text fields despite
     * their names.
     */
    public final AppCompatEditText mTextViewWarning;
    public final AppCompatEditText mTextViewHint;
    public final AppCompatTextView mButtonClose;
    public final AppCompatTextView mButtonScan;
    public final AppCompatTextView mButtonConfirm;
    public final FrameLayout mCheckIcon;
    /**
     * A nested binding for the title include rather than a view; its own root and variables live
     * inside it.
     */
    public final CellTitleBinding mCellTitle;
    public final AppCompatEditText mTextViewError;
    public final LoadingBar mLoadingBar;
    public final AppCompatTextView mButtonAddress;
    public final AppCompatTextView mButtonQr;
    /**
     * Not set by the constructor, so readers must allow for null until it is assigned.
     */
    public Coin mCoin;
    public WithdrawalAddressAddActivity mActivity;
    public WithdrawalAddressViewModel mViewModel;

    public ActivityWithdrawalAddressAddBinding(Object bindingComponent, View root, AppCompatEditText mTextViewWarning, AppCompatEditText mTextViewHint, AppCompatTextView mButtonClose, AppCompatTextView mButtonScan, AppCompatTextView mButtonConfirm, FrameLayout mCheckIcon, CellTitleBinding mCellTitle, AppCompatEditText mTextViewError, LoadingBar mLoadingBar, AppCompatTextView mButtonAddress, AppCompatTextView mButtonQr) {
        super(8, root, bindingComponent);
        this.mTextViewWarning = mTextViewWarning;
        this.mTextViewHint = mTextViewHint;
        this.mButtonClose = mButtonClose;
        this.mButtonScan = mButtonScan;
        this.mButtonConfirm = mButtonConfirm;
        this.mCheckIcon = mCheckIcon;
        this.mCellTitle = mCellTitle;
        this.mTextViewError = mTextViewError;
        this.mLoadingBar = mLoadingBar;
        this.mButtonAddress = mButtonAddress;
        this.mButtonQr = mButtonQr;
    }
}
