/*
 * Deposit screen for one coin. initData builds the view model and registers refresh handling.
 * initView observes the coin's data, adds a toggle button for each of the first two sub coins, and
 * then runs onRetry. onRetry fetches the coin details and the wallet for a logged-in user, and
 * closes the screen otherwise. The toggle decides which of the two address layouts is shown.
 * Clicks create addresses, copy address or tag text, or open the deposit fee help page.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton

import com.callaria.app.R
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.WebBase
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import androidx.appcompat.view.ContextThemeWrapper
import com.callaria.app.base.ModelActivity
import com.walletconnect.CoinDwClick
import com.walletconnect.ApiServices
import androidx.core.view.isVisible
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.CoinDoDepositBindingBase

class CoinDoDepositActivity : ModelActivity() {

    override fun initView() {
        ((viewModel as CoinDoDepositViewModel).coinLiveData.observe(this) coin@{ coin ->
            if (!coin.subCoins.isNullOrEmpty()) {
                // Only indices 0 and 1 get buttons, so three sub coins give two buttons and the
                // third is skipped.
                coin.subCoins.forEachIndexed forEach@{ index, data ->
                    if (index > 1) return@forEach

                    (binding as CoinDoDepositBindingBase).subCoinToggleGroup.addView(
                        MaterialButton(ContextThemeWrapper(context, R.style.groupButton), null).apply {
                            text = data.title
                            // The fixed ids let onCheckedChanged tell the first button from any
                            // other.
                            id = when (index) {
                                0 -> R.id.first_
                                1 -> R.id.second_
                                else -> R.id.appbar_
                            }
                            // Every sub coin button gets a CoinDwClick built with the same
                            // argument, 0.
                            setOnClickListener(CoinDwClick(this@CoinDoDepositActivity, 0))
                        },
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    )
                }
            }
            (binding as CoinDoDepositBindingBase).subCoinToggleGroup.b(R.id.first_, true)
        })
        // The observer is registered before onRetry starts the request, so the coin data it
        // produces has a receiver.
        onRetry()
    }

    override fun initData() {
        // viewModel is assigned here, and registerRefresh below relies on it already being set.
        initViewModel(
            R.layout.activity_coin_do_deposit,
            CoinDoDepositViewModel::class.java,
            getModel()
        )
        viewModel.registerRefresh(eventHandler)
    }

    override fun onRetry() {
        // A user who is not logged in never triggers a request; the activity finishes at once.
        if (MyRepository.getInstance().myInfo.isLogin) {
            (viewModel as CoinDoDepositViewModel).run {
                // getCoins uses coin.id and a LoadingStateConsumer with loading and 2. Results go
                // to OnCoinData, and errors are passed to IgnoreCoinError.
                addDisposable(
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getCoins(coin.id), LoadingStateConsumer(loading, 2)))
                        .subscribe(OnCoinData(this)::accept, IgnoreCoinError::accept)
                )

                // loadWallet starts right after the coin request without waiting for it.
                loadWallet()
            }
        } else {
            finish()
        }
    }

    /**
     * Any view other than first_ shows the second address layout.
     */
    fun onCheckedChanged(v: View) {
        // firstAddressLayout is the first address layout, secondAddressLayout the second
        if (v.id == R.id.first_) {
            (binding as CoinDoDepositBindingBase).firstAddressLayout.isVisible = true
            (binding as CoinDoDepositBindingBase).secondAddressLayout.isVisible = false
        } else {
            (binding as CoinDoDepositBindingBase).firstAddressLayout.isVisible = false
            (binding as CoinDoDepositBindingBase).secondAddressLayout.isVisible = true
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The second create button passes false and the first passes true, which chooses the
            // address to create.
            R.id.second_create_ -> {
                (viewModel as CoinDoDepositViewModel).createAddress(false)
            }
            R.id.first_create_ -> {
                (viewModel as CoinDoDepositViewModel).createAddress(true)
            }
            R.id.second_copy_ -> FUtils.copyToClipboard(v, (binding as CoinDoDepositBindingBase).addressText.text.toString())
            // Both the single and the regular first copy buttons copy the main address text.
            R.id.first_single_copy_, R.id.first_copy_ -> FUtils.copyToClipboard(v, (binding as CoinDoDepositBindingBase).mainAddressText.text.toString())
            R.id.first_tag_copy_ -> FUtils.copyToClipboard(v, (binding as CoinDoDepositBindingBase).tagText.text.toString())
            R.id.link_ -> {
                // When depositFee is null, the link does nothing.
                FPreference.remote.depositFee?.run {
                    val intent = Intent(this@CoinDoDepositActivity, WebActivity::class.java)
                    // The help URL is built by FUtils.buildHelpUrl from depositFee's value.
                    intent.putExtra("_data", WebBase(getTitle(), FUtils.buildHelpUrl(value)))
                    startActivity(intent, null)
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
