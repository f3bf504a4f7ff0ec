package com.callaria.app.ui.main.dw.oldDw

import androidx.databinding.ViewDataBinding
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.Coin
import com.walletconnect.CoinDoWithdrawalBinding

/**
 * The old coin withdrawal screen's base (its ModelActivity): the binding (CoinDoWithdrawalBinding),
 * view model and model (the Coin it was opened with) are typed.
 */
abstract class DwOldCoinWithdrawalBase : ModelActivity() {
    override val binding: CoinDoWithdrawalBinding get() = super.binding as CoinDoWithdrawalBinding

    override val viewModel: CoinDoWithdrawalViewModel get() = super.viewModel as CoinDoWithdrawalViewModel

    val model: Coin @JvmName("getCoinModel") get() = getModel() as Coin
}

/** The step-2 screen's base (its ModelActivity<B, VM>): the model screen with binding and view model typed. */
abstract class DwOldTypedActivity<B : ViewDataBinding, VM : BaseViewModel> : ModelActivity() {
    @Suppress("UNCHECKED_CAST")
    override val binding: B get() = super.binding as B

    @Suppress("UNCHECKED_CAST")
    override val viewModel: VM get() = super.viewModel as VM
}
