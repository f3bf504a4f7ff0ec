/*
 * Builds view models by reflection for screens that need one extra argument besides the
 * application. of() stores the calling Activity and a payload object. create() then walks a chain
 * of isAssignableFrom checks, and the first listed base class that the requested class extends
 * decides which public two-argument constructor is looked up. That constructor is called with the
 * Application (or, in one case, the Activity) and the payload. When no check matches, or the
 * lookup or call throws, the request goes to the parent factory's create().
 */
package com.walletconnect;

import android.app.Activity;
import android.app.Application;

import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.data.model.Identify;
import com.callaria.app.data.model.RefundDeposit;
import com.callaria.app.data.model.VerifyName;
import com.callaria.app.data.model.WithdrawalAddress;
import com.callaria.app.ui.ext.ImageActionViewModel;
import com.callaria.app.ui.main.dw.CoinDoDepositViewModel;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressViewModel;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountViewModel;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalCheckViewModel;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVerifyViewModel;
import com.callaria.app.ui.main.dw.CoinDwViewModel;
import com.callaria.app.ui.main.dw.DepositWaitingListViewModel;
import com.callaria.app.ui.main.dw.WithdrawalAddressListViewModel;
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel;
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositViewModel;
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel;
import com.callaria.app.ui.main.investment.RebaseListViewModel;
import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel;
import com.callaria.app.ui.main.myInfo.WalletInfoViewModel;
import com.callaria.app.ui.main.myInfo.evidence.DepositRefundViewModel;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineViewModel;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoViewModel;
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositViewModel;
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressViewModel;
import com.callaria.app.ui.order.BookOrderViewModel;
import com.callaria.app.ui.order.BookViewModel;
import com.callaria.app.ui.order.DailyConclusionViewModel;
import com.callaria.app.ui.order.DailyPriceViewModel;
import com.callaria.app.ui.order.OrderViewModel;
import com.callaria.app.ui.order.PriceAlarmViewModel;
import com.callaria.app.ui.order.TradeViewModel;
import com.callaria.app.ui.order.TransactionListViewModel;

/**
 * Each branch relies on extra already being an instance of the constructor's second parameter
 * type; the factory itself never checks this before calling newInstance.
 */
public final class AppViewModelFactory extends AbstractViewModelFactory {

    /**
     * Supplies the Application passed to most constructors, and is itself passed to
     * ImageActionViewModel; only of() sets it, so it is null on an instance made with the public
     * constructor alone.
     */
    public Activity activity;
    /**
     * Handed unchanged as the second constructor argument; its runtime type has to fit the branch
     * the requested class falls into, e.g. ExchangeCoin for TradeViewModel or Coin for
     * CoinDwViewModel.
     */
    public Object extra;

    /**
     * Sets both fields before any create() call can run, so a matching branch can reach
     * activity.getApplication(); each call returns a new factory.
     */
    public static AppViewModelFactory of(Activity activity, Object extra) {
        // The parent factory receives the same Application that the branches later pass to the
        // view models.
        AppViewModelFactory factory = new AppViewModelFactory(activity.getApplication());
        factory.activity = activity;
        factory.extra = extra;
        return factory;
    }

    /**
     * Leaves activity and extra unset: a matching branch in create() then dereferences a null
     * activity, the NullPointerException is caught, and the parent's create() is used instead.
     */
    public AppViewModelFactory(Application application) {
        super(application);
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        // Stays null unless a branch both matches and constructs successfully; that null is what
        // selects the fallback at the end.
        BaseViewModel t = null;
        // One try block covers the whole chain, so NoSuchMethodException (no public constructor
        // with those exact parameter types), IllegalArgumentException (extra of the wrong type)
        // and InvocationTargetException (the view model's constructor threw) all end in the same
        // fallback.
        try {
            // Branches are tested top to bottom and the first match wins, so a class extending two
            // listed types gets the constructor of whichever appears first; reordering branches
            // can change which constructor is used.
            if (TransactionListViewModel.class.isAssignableFrom(modelClass)) {
                // getConstructor matches declared parameter types exactly and only among public
                // constructors, so the view model must declare (Application, ExchangeCoin) with
                // exactly these types.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (ExchangeDetailViewModel.class.isAssignableFrom(modelClass)) {
                // This branch and the next one take a String payload.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, String.class).newInstance(activity.getApplication(), extra);
            } else if (ExchangeSymbolListViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, String.class).newInstance(activity.getApplication(), extra);
            } else if (TradeViewModel.class.isAssignableFrom(modelClass)) {
                // Example: of(activity, coin) with an ExchangeCoin, then
                // create(TradeViewModel.class); if TradeViewModel extends none of the three types
                // tested above, this branch matches and calls the (Application, ExchangeCoin)
                // constructor with (activity.getApplication(), coin).
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (OrderViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (CoinDwViewModel.class.isAssignableFrom(modelClass)) {
                // CoinDwViewModel and the two deposit branches after it take a Coin payload.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (CoinDoDepositViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (KrwDoDepositViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (CoinDoWithdrawalAmountViewModel.class.isAssignableFrom(modelClass)) {
                // The branches from here down to CoinDoWithdrawalCheckViewModel all take a
                // WithdrawalAddress payload.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (CoinDoWithdrawalAddressViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (CoinWithdrawalViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (CoinDoWithdrawalVerifyViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (CoinDoWithdrawalCheckViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);

            } else if (CoinDoWithdrawalViewModel.class.isAssignableFrom(modelClass)) {
                // This branch and WithdrawViewModel switch back to a Coin payload; the three
                // branches after them return to WithdrawalAddress.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (WithdrawViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (WithdrawalStep2ViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (VaspWithdrawalViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (VerifyWithdrawalViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, WithdrawalAddress.class).newInstance(activity.getApplication(), extra);
            } else if (RebaseListViewModel.class.isAssignableFrom(modelClass)) {
                // Takes a String payload, like the two exchange branches at the top of the chain.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, String.class).newInstance(activity.getApplication(), extra);
            } else if (WithdrawalAddressListViewModel.class.isAssignableFrom(modelClass)) {
                // Both withdrawal-address list branches take a Coin payload.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (WithdrawalAddressViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
                //========Order==========================================================
            } else if (BookViewModel.class.isAssignableFrom(modelClass)) {
                // Order-screen branches take the same ExchangeCoin payload as TradeViewModel and
                // OrderViewModel.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (BookOrderViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (ImageActionViewModel.class.isAssignableFrom(modelClass)) {
                // The only branch that passes the Activity itself rather than its Application, and
                // the only one whose payload is an ObservableString.
                t = (BaseViewModel) modelClass.getConstructor(Activity.class, ObservableString.class).newInstance(activity, extra);
            } else if (IdentificationBaseViewModel.class.isAssignableFrom(modelClass)) {
                // Both identification branches take an Identify payload.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Identify.class).newInstance(activity.getApplication(), extra);
            } else if (IdentifyBaseViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Identify.class).newInstance(activity.getApplication(), extra);
            } else if (PrivateWalletListViewModel.class.isAssignableFrom(modelClass)) {
                // Takes an AuthenticationAddress payload, shared with WalletInfoViewModel and
                // AuthenticationAddressViewModel further down.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, AuthenticationAddress.class).newInstance(activity.getApplication(), extra);
            } else if (WalletInfoViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, AuthenticationAddress.class).newInstance(activity.getApplication(), extra);
            } else if (DepositWaitingListViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, Coin.class).newInstance(activity.getApplication(), extra);
            } else if (VerifyNameViewModel.class.isAssignableFrom(modelClass)) {
                // Takes a VerifyName payload; DepositRefundViewModel below takes the same type.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, VerifyName.class).newInstance(activity.getApplication(), extra);
            } else if (AuthenticationAddressViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, AuthenticationAddress.class).newInstance(activity.getApplication(), extra);
            } else if (DailyConclusionViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (DailyPriceViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            } else if (DepositRefundViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, VerifyName.class).newInstance(activity.getApplication(), extra);
            } else if (DoForDepositViewModel.class.isAssignableFrom(modelClass)) {
                // This branch and the next three take a RefundDeposit payload.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, RefundDeposit.class).newInstance(activity.getApplication(), extra);
            } else if (DoFromAddressViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, RefundDeposit.class).newInstance(activity.getApplication(), extra);
            } else if (DoAddressReturnMineViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, RefundDeposit.class).newInstance(activity.getApplication(), extra);
            } else if (DoAddressReturnWhoViewModel.class.isAssignableFrom(modelClass)) {
                t = (BaseViewModel) modelClass.getConstructor(Application.class, RefundDeposit.class).newInstance(activity.getApplication(), extra);
            } else if (PriceAlarmViewModel.class.isAssignableFrom(modelClass)) {
                // Last branch; a class matching none of the checks leaves t null and goes straight
                // to the fallback.
                t = (BaseViewModel) modelClass.getConstructor(Application.class, ExchangeCoin.class).newInstance(activity.getApplication(), extra);
            }
        } catch (Exception e) {
            // The failure is only printed; the caller still receives whatever the parent's
            // create() returns.
            e.printStackTrace();
        }
        // Unmatched classes and failed constructions both fall back to the parent's create(), so
        // the return value cannot tell the two cases apart.
        return t == null ? super.create(modelClass) : t;
    }
}
