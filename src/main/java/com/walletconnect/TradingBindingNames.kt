package com.walletconnect

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.main.investment.AssetStatusViewModel
import com.callaria.app.ui.order.TradeViewModel
import com.callaria.app.ui.view.PageRecyclerView2
import com.callaria.app.util.FPreference

// Names the trading screens' bindings (daily price/conclusion, trade tab, asset header) and
// adapters call.

/** A binding's click listener: the click goes to its target (the screen), kind 29 the daily price page. */
class ClickHandler(val kind: Int) : View.OnClickListener {
    @JvmField
    var target: Any? = null

    override fun onClick(v: View) {
        (target as View.OnClickListener?)?.onClick(v)
    }
}

/** The trade tab's click listener (kind 5): the tab clicks go to the fragment. */
class FragmentCallback(val kind: Int) : View.OnClickListener {
    @JvmField
    var fragment: Any? = null

    override fun onClick(v: View) {
        (fragment as View.OnClickListener?)?.onClick(v)
    }
}

/** DataBindingUtil.inflate. */
object BindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}

/** The context the rows of a page are built with. */
fun Fragment.getBindingHost(): Context = requireContext()

fun DailyConclusionFragment.getItemListener(): Context = requireContext()

/** The list takes its pages from the view model (the binding sets it once the view model is there). */
fun PageRecyclerView2.setObservable(observable: ItemsProvider?) = setObservable(observable!!)

object StringUtil {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}

object DrawableLoader {
    @JvmStatic
    fun getFRealDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}

// ---- The asset header (item_asset_header) reads the assets page's view model under these names.

/** Profit rate (profit / purchase). */
val AssetStatusViewModel.rate get() = profitRate

/** Profit amount (evaluation - purchase), shown signed beside the rate. */
val AssetStatusViewModel.change get() = profitAmount

val AssetStatusViewModel.items get() = observableWallets

val AssetStatusViewModel.yieldAmount get() = purchaseAmount

val AssetStatusViewModel.titleAmount get() = totalAsset

val AssetStatusViewModel.valueAmount get() = evalAmount

// ---- The trade tab (fragment_order_trade)

val TradeViewModel.isLoading get() = loading

/** The quick-order switch (its preference is read into feeEnabled). */
val TradeViewModel.isEnable get() = feeEnabled

fun FPreference.getServerVersion(): Int = serverVersion

// ---- The coin pages: each page gets its own copy of the coin, with the contract flag set.

var ExchangeCoin.contract: String
    get() = isContract
    set(value) {
        isContract = value
    }

fun ExchangeCoin.clone(): ExchangeCoin = clone_2()

// ---- The assets page (InvestmentActionRunnable)

/** The header's own section (its clicks open the portfolio). */
val ItemAssetHeaderBinding.loadingBar: android.widget.LinearLayout get() = headerLayout

/** The wallets the page lists. */
val com.callaria.app.ui.main.investment.InvestmentFragment.items get() = viewModel.observableWallets

/** The trade tab's SELL tab label (slot 3 of fragment_order_trade; TradeBinding names it amountView). */
val TradeBinding.labelView: androidx.appcompat.widget.AppCompatTextView get() = amountView
