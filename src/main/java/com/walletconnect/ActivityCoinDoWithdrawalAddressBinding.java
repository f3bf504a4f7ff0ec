/*
 * Declares the view handles of the withdrawal-address screen and three variables for a concrete
 * subclass to bind. The handles include an address input with scan and memo controls, an
 * address-type toggle group, exchange and private-wallet sections, a paged address list, a notice,
 * a submit text and a loading bar. The constructor stores each handle once. The address, activity
 * and view-model variables start null and are filled through the subclass's setVariable, so that
 * its bind pass can read them.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding of activity_coin_do_withdrawal_address (implemented by WithdrawalAddressBinding2).
 */
public abstract class ActivityCoinDoWithdrawalAddressBinding extends ViewDataBinding {
    public final AppCompatTextView topActionText;
    public final AppCompatEditText addressEdit;
    public final LinearLayout exchangeLayout;
    public final AppCompatTextView exchangeActionText;
    public final AppCompatTextView titleText;
    public final MaterialButtonToggleGroup addressTypeGroup;
    public final AppCompatTextView submitText;
    public final MaterialButton exchangeButton;
    public final AppCompatTextView noticeText;
    public final AppCompatImageView vaspImage;
    public final LinearLayout selectLayout;
    public final LinearLayout privateLayout;
    public final AppCompatTextView privateLabelText;
    public final AppCompatTextView privateWalletText;
    public final LinearLayout memoLayout;
    public final AppCompatTextView privateLabelValueText;
    public final MaterialButton privateButton;
    public final LoadingBar loadingBar;
    public final AppCompatTextView listActionText;
    public final PageRecyclerView addressList;
    public final AppCompatEditText memoEdit;
    public final AppCompatTextView memoActionText;
    public final AppCompatImageView scanImage;
    /**
     * The address model the layout reads. It stays null until it is set.
     */
    public WithdrawalAddress address;
    public CoinDoWithdrawalAddressActivity activity;
    public CoinDoWithdrawalAddressViewModel viewModel;

    /**
     * The parameter order differs from the field order: privateLayout comes before selectLayout. A
     * caller passing views by position must follow this signature, not the field list.
     */
    public ActivityCoinDoWithdrawalAddressBinding(Object bindingComponent, View root, AppCompatTextView topActionText, AppCompatEditText addressEdit, LinearLayout exchangeLayout, AppCompatTextView exchangeActionText, AppCompatTextView titleText, MaterialButtonToggleGroup addressTypeGroup, AppCompatTextView submitText, MaterialButton exchangeButton, AppCompatTextView noticeText, AppCompatImageView vaspImage, LinearLayout privateLayout, LinearLayout selectLayout, AppCompatTextView privateLabelText, AppCompatTextView privateWalletText, LinearLayout memoLayout, AppCompatTextView privateLabelValueText, MaterialButton privateButton, LoadingBar loadingBar, AppCompatTextView listActionText, PageRecyclerView addressList, AppCompatEditText memoEdit, AppCompatTextView memoActionText, AppCompatImageView scanImage) {
        // Reserves twelve observable slots for the inputs the subclass registers.
        super(12, root, bindingComponent);
        this.topActionText = topActionText;
        this.addressEdit = addressEdit;
        this.exchangeLayout = exchangeLayout;
        this.exchangeActionText = exchangeActionText;
        this.titleText = titleText;
        this.addressTypeGroup = addressTypeGroup;
        this.submitText = submitText;
        this.exchangeButton = exchangeButton;
        this.noticeText = noticeText;
        this.vaspImage = vaspImage;
        this.selectLayout = selectLayout;
        // The fields are assigned by parameter name, so the swapped parameter order does not swap
        // the two layouts.
        this.privateLayout = privateLayout;
        this.privateLabelText = privateLabelText;
        this.privateWalletText = privateWalletText;
        this.memoLayout = memoLayout;
        this.privateLabelValueText = privateLabelValueText;
        this.privateButton = privateButton;
        this.loadingBar = loadingBar;
        this.listActionText = listActionText;
        this.addressList = addressList;
        this.memoEdit = memoEdit;
        this.memoActionText = memoActionText;
        this.scanImage = scanImage;
    }
}
