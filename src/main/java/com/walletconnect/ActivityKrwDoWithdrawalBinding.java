/*
 * Abstract binding base for the KRW withdrawal screen. It holds final references to the title
 * include, the error, balance, fee, total and percent texts, the amount input and its layout, the
 * complete button and the loading bar. It also holds three mutable variables for a concrete
 * subclass to bind: the activity, a view model and a Coin.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_krw_do_withdrawal (implemented by ActivityKrwDoWithdrawalBindingImpl; read by KrwDoWithdrawalActivity).
 */
public abstract class ActivityKrwDoWithdrawalBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView errorText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView totalText;
    public final LoadingBar loadingBar;
    public final AppCompatTextView percentText;
    public final AppCompatTextView completeButton;
    /**
     * The only editable input in this binding; every other text member is an AppCompatTextView.
     */
    public final AppCompatEditText amountInput;
    public final LinearLayout amountLayout;
    public KrwDoWithdrawalActivity activity;
    public BaseViewModel viewModel;
    /**
     * A third bound variable beyond the activity and view model that the step bindings use. It
     * stays null until assigned.
     */
    public Coin coin;

    public ActivityKrwDoWithdrawalBinding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView errorText, AppCompatTextView balanceText, AppCompatTextView feeText, AppCompatTextView totalText, LoadingBar loadingBar, AppCompatTextView percentText, AppCompatTextView completeButton, AppCompatEditText amountInput, LinearLayout amountLayout) {
        // Reserves five observed-field slots for the concrete subclass to register observables in.
        super(5, root, bindingComponent);
        this.titleCell = titleCell;
        this.errorText = errorText;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.loadingBar = loadingBar;
        this.percentText = percentText;
        this.completeButton = completeButton;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
    }
}
