/*
 * A single click listener serves several screens and picks its behaviour by actionType. target and
 * payload are cast to the types each case expects, so a mismatched pair throws ClassCastException
 * on click. Depending on the case, it opens CoinDwActivity or OrderActivity with the model under
 * the "_data" extra, submits a selection to an activity's view model, or hands the click to a
 * dialog listener or fragment. Cases 0, 2 and the default act only when the clicked view is
 * R.id.right_.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.BaseModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Transfer
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeFavListFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.util.AccountUtils
import com.callaria.app.util.FIntentLaunchActivity8
import com.callaria.app.util.FPreference
import com.walletconnect.AssetOrderDialog
import com.walletconnect.ExchangeCoinBindingBase
import com.walletconnect.ItemDwCoinBinding
import com.walletconnect.ItemExchangeCoinBinding
import com.walletconnect.ListItemExchangeCoinBindingBase
import com.walletconnect.ItemAssetCoinBinding
import com.walletconnect.Logger2
import com.walletconnect.MessageDialog
import com.google.android.material.tabs.TabLayout

class DwClickHandler(
    private val actionType: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as CoinDwActivity
                val transfer = payload as Transfer
                // Clicks from any view other than right_ are ignored; the transfer id is submitted
                // only from this one.
                if (v.id == R.id.right_) {
                    activity.viewModel.submit(transfer.id)
                }
            }
            1 -> {
                val fragment = target as DepositWithdrawalFragment
                val binding = payload as ItemDwCoinBinding
                val root = binding.root
                val tag = root.tag
                // The click does nothing unless the row's tag is a Coin, the user is logged in and
                // the isVerified check passes.
                if (tag is Coin && AccountUtils.isLoggedIn(fragment.context) &&
                    AccountUtils.isVerified(fragment.context, false)
                ) {
                    // For a coin with id 1, a user whose info is marked foreign gets a notice
                    // dialog instead of the deposit and withdrawal screen.
                    if (tag.id == 1 && MyRepository.getInstance().myInfo.isForeign) {
                        MessageDialog(fragment.context).showMessageRes(R.string.krw_deposit_notice_foreigner)
                    } else {
                        val model: BaseModel = tag
                        val context = fragment.requireContext()
                        val intent = Intent(context, CoinDwActivity::class.java)
                        intent.putExtra("_data", model)
                        FIntentLaunchActivity8.invoke(intent)
                        fragment.startActivity(intent)
                    }
                }
            }
            2 -> {
                val parent = target as View
                val activity = payload as WithdrawalAddressListActivity
                if (v.id == R.id.right_) {
                    Logger2.debug(parent.tag)
                    // The submitted value is the parent view's tag, not anything on the clicked
                    // view.
                    activity.viewModel.submit(parent.tag)
                }
            }
            3 -> {
                // The item click of this list has no action.
                target as ExchangeBtcListFragment
                payload as ItemExchangeCoinBinding
            }
            4 -> {
                val binding = target as ExchangeCoinBindingBase
                val fragment = payload as ExchangeFavListFragment
                // Cases 4 and 6 reset the item layout before opening the order screen, but case 5
                // does not.
                binding.itemLayout.reset()
                // The coin is read from the row root's tag, so the tag must be an ExchangeCoin or
                // the cast throws.
                val coin = binding.root.tag as ExchangeCoin
                val context = fragment.requireContext()
                val intent = Intent(context, OrderActivity::class.java)
                intent.putExtra("_data", coin)
                FIntentLaunchActivity8.invoke(intent)
                fragment.startActivity(intent)
            }
            5 -> {
                val fragment = target as ExchangeKrwListFragment
                val binding = payload as ListItemExchangeCoinBindingBase
                val coin = binding.root.tag as ExchangeCoin
                val context = fragment.requireContext()
                val intent = Intent(context, OrderActivity::class.java)
                intent.putExtra("_data", coin)
                FIntentLaunchActivity8.invoke(intent)
                fragment.startActivity(intent)
            }
            6 -> {
                val binding = target as ExchangeCoinBindingBase
                val fragment = payload as ExchangeUsdtListFragment
                binding.itemLayout.reset()
                val coin = binding.root.tag as ExchangeCoin
                val context = fragment.requireContext()
                val intent = Intent(context, OrderActivity::class.java)
                intent.putExtra("_data", coin)
                FIntentLaunchActivity8.invoke(intent)
                fragment.startActivity(intent)
            }
            7 -> {
                val dialog = target as AssetOrderDialog
                val orderClickListener = payload as View.OnClickListener
                // The dialog is dismissed before the same view is forwarded to the wrapped
                // listener.
                dialog.dismiss()
                orderClickListener.onClick(v)
            }
            8 -> {
                val fragment = target as InvestmentFragment
                val binding = payload as ItemAssetCoinBinding
                // The whole click is handled by the fragment's static getItemClick with the tapped
                // row's binding.
                InvestmentFragment.getItemClick(fragment, binding)
            }
            else -> {
                val activity = target as OrderActivity
                val currOpenTab = payload as TabLayout.Tab
                if (v.id == R.id.right_) {
                    // The agreement flag is stored before the BOOKORDER tab is shown, and only
                    // from the right_ button.
                    FPreference.bookOrderAgreed = true
                    OrderActivity.showTab(activity, currOpenTab, FConstant.OrderTabMenu.BOOKORDER)
                }
            }
        }
    }
}
