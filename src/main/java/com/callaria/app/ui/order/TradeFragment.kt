/*
 * Shows a trading screen for the coin in data, with an order book of up to 30 rows above four
 * panels switched through menus. onViewCreated subscribes each row to its own MarketRepository
 * stream and seeds the buy and sell prices from rows 14 and 15. Taps reach onSingleClick, which
 * switches panels, adjusts forms through TradeViewModel, opens a keypad or passes order buttons to
 * onOrderClick. onOrderClick gates on identity and verification, checks the form against the
 * coin's limits in a fixed order, then calls na2 or, with the first failed notice, oa2. Row
 * subscriptions are held in disposables until onDestroyView, and the back callback is held from
 * onAttach to onDetach.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.VerificationUtils
import com.walletconnect.TradeBackCallback
import com.walletconnect.TradeBinding
import com.walletconnect.TradeBookRowClick
import com.walletconnect.TradeOrderClickListener
import com.walletconnect.OrderCalculator
import com.walletconnect.BookCenterLayoutListener
import com.walletconnect.SellOrderForm
import com.walletconnect.OrderSettings
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.CoinDetailFragment
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ItemTradeInitBinding
import com.walletconnect.MessageDialog2
import com.walletconnect.FunctionMapper
import com.walletconnect.na2
import androidx.core.view.isVisible
import com.walletconnect.oa2
import com.walletconnect.TradeFeeNotice
import com.walletconnect.TradeKeypadHelper
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.Cancellable
import androidx.activity.result.ActivityResultLauncher
import com.walletconnect.OrderRefusalConfirmClick
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

/**
 * data is the ExchangeCoin being traded, and its id keys both the per-row order book streams and
 * the repository cache read by onRetry. As the RadioGroup listener, the fragment maps the market
 * and normal toggles of both sides onto view-model flags in onCheckedChanged.
 */
class TradeFragment : Base2Fragment<TradeBinding, TradeViewModel, ExchangeCoin>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Each pair is a menu button and the binding whose root is shown when that menu is active. The
     * array index must equal OrderMenuType.ordinal, because selectOrderMenu matches on it.
     */
    lateinit var menus: Array<Pair<View, androidx.databinding.ViewDataBinding>>
    /**
     * Becomes true after the first emission of row 14 copies its price into the buy form. The buy_
     * tab tap sets it back to false, so the next row 14 emission seeds the price again.
     */
    var buyPriceInitialized = false
    /**
     * The sell counterpart of buyPriceInitialized: it is seeded from row 15 and reset by the sell_
     * tab tap.
     */
    var sellPriceInitialized = false
    /**
     * Lives as long as the fragment, not the view. onDestroyView uses clear() rather than
     * dispose(), so the same container can accept the subscriptions of a recreated view.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Registered as a field initializer, so the registration happens while the fragment is being
     * constructed, as the Activity Result API requires. Only the login_ tap launches it.
     */
    val loginResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hands the layout, the view model class and data to the base class and returns the view
        // it produces.
        return initViewModelWithData(
            inflater,
            container,
            R.layout.fragment_order_trade,
            TradeViewModel::class.java,
            data
        )
    }

    override fun onDestroyView() {
        // Runs before super so that no row subscription keeps writing into the bindings of a view
        // that is being torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // cancel every registration of the back callback
        for (listener in backCallback.registrations as CopyOnWriteArrayList<Cancellable>) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancel that changes the list
            // does not disturb the loop.
            listener.cancel()
        }
    }

    /**
     * Builds the order book rows, places a CoinDetailFragment in the input panel's frame, fills
     * menus, replays cached data through onRetry and selects the first panel. menus is assigned
     * before the simulated tap at the end, because that tap reaches selectOrderMenu.
     */
    override fun onViewCreated(view: View) {
        // The range 0..29 is inclusive, so there are 30 indexes. i is both the row number
        // requested from the repository and the position that decides the row's colour and its
        // price seeding.
        for (i in 0..29) {
            // If the binding comes back null, continue skips the index entirely: that row gets no
            // view, no stream and no disposable, and later rows move up in the container.
            val b: ItemTradeInitBinding =
                DataBindingUtil.bind(inflateView(R.layout.item_trade_init))
                        as ItemTradeInitBinding?
                    ?: continue
            // Each row fills the container's width and takes the height of its own content.
            val itemLayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val hogaItem = b.root
            hogaItem.setLayoutParams(itemLayoutParams)
            // Ties the row's LiveData-backed bindings to the view's lifecycle, not the fragment's,
            // so they stop observing when the view is destroyed.
            b.setLifecycleOwner(viewLifecycleOwner)
            // Both row targets get TradeBookRowClick with different second arguments; onHogaItemClick tells them
            // apart by view id and reads the row's TradeHoga from the tag.
            b.v.setOnClickListener(TradeBookRowClick(this, 0))
            b.u.setOnClickListener(TradeBookRowClick(this, 1))
            // Rows 0 to 14 get the sell background and rows 15 to 29 the buy background. For
            // example, i = 14 is sell_bg and i = 15 is buy_bg.
            hogaItem.setBackgroundResource(if ((i < 15)) R.color.sell_bg else R.color.buy_bg)
            // Requests the stream for row i of this coin's book; the subscription built below is
            // the only consumer shown.
            val flowable = MarketRepository.getInstance(requireContext()).getHogaEventPublisher(
                data.id,
                i
            )
            // The map step stamps each TradeHoga with data and the view model's current close
            // price, using BigDecimal.ZERO when coinLiveData holds no coin. The value setCoin
            // returns is what flows downstream.
            val disposable = flowable.map(
                FunctionMapper(
                    11
                ) { item: TradeHoga ->
                    item.setCoin(
                        data,
                        (viewModel.coinLiveData.value as ExchangeCoin?)?.close ?: BigDecimal.ZERO
                    )
                }).doOnNext(
                KotlinFunctionConsumer(
                    5
                ) { hoga: TradeHoga ->
                    if (i == 14) {
                        // Row 14 is the last sell-coloured row and row 15 is the first
                        // buy-coloured row. Each seeds its form only once per reset, and later
                        // ticks leave the price alone until the matching tab tap clears the flag.
                        if (!buyPriceInitialized) {
                            viewModel.setBuyPrice(hoga.price)
                            buyPriceInitialized = true
                        }
                    } else if (i == 15) {
                        if (!sellPriceInitialized) {
                            viewModel.setSellPrice(hoga.price)
                            sellPriceInitialized = true
                        }
                    }
                    // Both click targets carry the latest TradeHoga for onHogaItemClick. A row
                    // that has not emitted yet has no tag, and taps on it are ignored.
                    b.v.setTag(hoga)
                    b.u.setTag(hoga)
                }).subscribe(
                KotlinFunctionConsumer(
                    6
                ) { hoga: TradeHoga ->
                    b.setHoga(hoga)
                    // Applies the new hoga to the row's views right away instead of waiting for
                    // the next frame.
                    b.executePendingBindings()
                },
                KotlinFunctionConsumer(
                    7
                ) { throwable: Throwable? ->
                    Log.e("TradeFragment", "Order book stream error for row $i", throwable)
                })
            // Held here so that onDestroyView can dispose every row subscription at once.
            disposables.add(disposable)
            // Rows are appended in loop order, so the container shows sell-coloured rows first and
            // buy-coloured rows after them.
            binding!!.layoutContainer.addView(hogaItem)
        }
        // A global layout listener is called on every layout pass of the scroll view's tree, not
        // only the first.
        binding!!.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(BookCenterLayoutListener(this, 6))
        val activity = requireActivity()
        val ft = activity.supportFragmentManager.beginTransaction()
        val id: Int = binding!!.inputBinding.frame.id
        val model: ExchangeCoin? = data
        // CoinDetailFragment is created through its public no-argument constructor. The coin
        // reaches it only through the "_data" argument, which is omitted when data is null.
        val fragment: androidx.fragment.app.Fragment = CoinDetailFragment::class.java.getConstructor().newInstance()
        model?.let {
            fragment.setArguments(Bundle().apply {
                putParcelable(
                    "_data",
                    it
                )
            })
        }
        // The transaction uses the activity's fragment manager with the input panel's frame id,
        // and replace removes whatever fragment that manager already had in that container.
        ft.replace(id, fragment, null)
        // commit schedules the transaction rather than running it immediately.
        ft.commit()
        // The order must match OrderMenuType.ordinal. Index 0 and index 1 are the pageIndex values
        // that onHogaItemClick treats as the buy page and the sell page.
        menus = arrayOf(
            binding!!.titleView to binding!!.headerBinding,
            binding!!.amountView to binding!!.detailBinding,
            binding!!.subtitleView to binding!!.summaryBinding,
            binding!!.nameView to binding!!.inputBinding
        )
        // Pushes the current account info into the view model and replays the cached order book
        // for this coin, if one is cached.
        onRetry()
        // Simulates a tap on the third menu button when FPreference.tradeQuick is set and on the
        // first otherwise, so the start-up panel goes through the same click path as a user tap.
        onSingleClick(if (FPreference.tradeQuick) menus[2].first else menus[0].first)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Sends a broadcast with the action "refresh" each time the fragment becomes visible.
        // context!! throws if the fragment is not attached at that moment.
        if (visible) context!!.sendBroadcast(Intent("refresh"))
    }

    /**
     * Dispatches by view id. Order buttons go to onOrderClick, tabs to selectOrderMenu, percent,
     * plus and minus buttons to the view model, price and amount fields to openKeypad, and any
     * unlisted id to the base class.
     */
    override fun onSingleClick(v: View) {
        // Every tap first drops input focus and calls refreshSelection() on the keypad helper, so an open keypad state never
        // survives a tap elsewhere.
        clearInputFocus()
        binding!!.actionBinding.helper?.refreshSelection()
        when (v.id) {
            // All four order buttons share onOrderClick, which switches on the same id again.
            R.id.buy_order_, R.id.sell_order_, R.id.all_buy_order_, R.id.all_sell_order_ -> onOrderClick(
                v.id
            )

            // history_ and trade_list_ both select LIST, but only history_ also hides the
            // keyboard.
            R.id.history_ -> {
                selectOrderMenu(FConstant.OrderMenuType.LIST)
                hideKeyboard(v)
            }

            // Buy percent buttons call getBuyPercent and sell percent buttons call getSellPercent,
            // with the same four AmountType values on each side.
            R.id.ten_ -> viewModel.getBuyPercent(FConstant.AmountType.TEN)
            R.id.quarter_ -> viewModel.getBuyPercent(FConstant.AmountType.QUARTER)
            R.id.half_ -> viewModel.getBuyPercent(FConstant.AmountType.HALF)
            R.id.max_ -> viewModel.getBuyPercent(FConstant.AmountType.MAX)
            R.id.sell_ten_ -> viewModel.getSellPercent(FConstant.AmountType.TEN)
            R.id.sell_quarter_ -> viewModel.getSellPercent(FConstant.AmountType.QUARTER)
            R.id.sell_half_ -> viewModel.getSellPercent(FConstant.AmountType.HALF)
            R.id.sell_max_ -> viewModel.getSellPercent(FConstant.AmountType.MAX)
            // Both fee buttons open the same dialog, which shows the account's maker and taker
            // fees.
            R.id.buy_fee_info_, R.id.sell_fee_info_ -> {
                showFeeInfo()
            }

            // Switching to the buy tab empties the buy form and clears the seeding flag, so the
            // next row 14 emission sets a fresh buy price.
            R.id.buy_ -> {
                selectOrderMenu(FConstant.OrderMenuType.BUY)
                (viewModel.buyForm.value as OrderCalculator?)?.clearInputs()
                buyPriceInitialized = false
                hideKeyboard(v)
            }

            // Same as the buy tab, but for the sell form and row 15.
            R.id.sell_ -> {
                selectOrderMenu(FConstant.OrderMenuType.SELL)
                (viewModel.sellForm.value as SellOrderForm?)?.clearInputs()
                sellPriceInitialized = false
                hideKeyboard(v)
            }
            // quick_ only switches panels and leaves both forms and both flags untouched.
            R.id.quick_ -> selectOrderMenu(FConstant.OrderMenuType.QUICK)
            R.id.trade_list_ -> selectOrderMenu(FConstant.OrderMenuType.LIST)
            // The login screen's result comes back through the loginResult launcher registered at
            // construction.
            R.id.login_ -> {
                val intent = Intent(requireContext(), LoginNewActivity::class.java)
                loginResult.launch(intent)
            }

            // Price fields open a PRICE keypad and amount fields open an AMOUNT keypad, each bound
            // to the form of its own side.
            R.id.buy_price_ -> openKeypad(
                FConstant.KeypadType.PRICE,
                v,
                viewModel.buyForm
            )

            R.id.buy_price_minus_ -> viewModel.priceMinus()

            R.id.buy_price_plus_ -> viewModel.pricePlus()

            // Unlike the buy_ tab tap, reset leaves buyPriceInitialized set, so the emptied price
            // is not seeded again from row 14.
            R.id.buy_reset_ -> (viewModel.buyForm.value as OrderCalculator?)?.clearInputs()
            R.id.buy_amount_ -> openKeypad(
                FConstant.KeypadType.AMOUNT,
                v,
                viewModel.buyForm
            )
            // market_amount_ opens its keypad on the sell form, while market_price_ opens its
            // keypad on the buy form.
            R.id.market_amount_ -> openKeypad(
                FConstant.KeypadType.MARKET_AMOUNT,
                v,
                viewModel.sellForm
            )
            R.id.market_price_ -> openKeypad(
                FConstant.KeypadType.MARKET_PRICE,
                v,
                viewModel.buyForm
            )

            R.id.buy_amount_minus_ -> viewModel.amountMinus()

            R.id.buy_amount_plus_ -> viewModel.amountPlus()

            R.id.sell_price_ -> openKeypad(
                FConstant.KeypadType.PRICE,
                v,
                viewModel.sellForm
            )

            R.id.sell_price_minus_ -> viewModel.sellPriceMinus()

            R.id.sell_price_plus_ -> viewModel.sellPricePlus()

            // Like buy_reset_, this leaves sellPriceInitialized as it was.
            R.id.sell_reset_ -> (viewModel.sellForm.value as SellOrderForm?)?.clearInputs()
            R.id.sell_amount_ -> openKeypad(
                FConstant.KeypadType.AMOUNT,
                v,
                viewModel.sellForm
            )

            R.id.sell_amount_minus_ -> viewModel.sellAmountMinus()

            R.id.sell_amount_plus_ -> viewModel.sellAmountPlus()

            else -> super.onSingleClick(v)
        }
    }

    /**
     * If the repository cache has no TradeHoga under this coin's id, only the account info is
     * refreshed.
     */
    override fun onRetry() {
        viewModel.onMyInfo(MyRepository.getInstance().myInfo)
        val repository = MarketRepository.getInstance(requireContext())
        val key: Int = data.id
        (repository.cache.get(key) as TradeHoga?)?.let {
            repository.applyHogaOrderBook(it)
        }
    }

    /**
     * Clears focus from the price and quantity inputs of both the header and detail panels,
     * visible or not.
     */
    fun clearInputFocus() {
        binding!!.detailBinding.priceInput.clearFocus()
        binding!!.detailBinding.quantityInput.clearFocus()
        binding!!.headerBinding.priceInput.clearFocus()
        binding!!.headerBinding.quantityInput.clearFocus()
    }

    /**
     * An amount_ tap copies price and amount when uponAmount is above zero, and a price_ tap
     * copies only the price when OC_PRICE is above zero. pageIndex picks the side: 0 is buy, 1 is
     * sell, and any other value, including null, does nothing. For example, on page 1 an amount_
     * tap on a row priced 1000 calls setSellPrice(1000) and then setSellAmount.
     */
    fun onHogaItemClick(v: View) {
        clearInputFocus()
        binding!!.actionBinding.helper?.refreshSelection()
        // The tag is null until the row's stream has emitted, and such taps are dropped.
        v.tag?.let { tag: Any ->
            when (v.getId()) {
                R.id.amount_ -> {
                    if (tag is TradeHoga) {
                        if (tag.uponAmount > BigDecimal.ZERO) {
                            // pageIndex.value is nullable, and null matches neither 0 nor 1.
                            if (viewModel.pageIndex.value == 0) {
                                viewModel.setBuyPrice(tag.price)
                                viewModel.setBuyAmount(tag.upOnAmount)
                            } else {
                                if (viewModel.pageIndex.value == 1) {
                                    viewModel.setSellPrice(tag.price)
                                    viewModel.setSellAmount(tag.upOnAmount)
                                }
                            }
                        }
                    }
                }

                R.id.price_ -> {
                    if (tag is TradeHoga) {
                        // compareTo > 0 means strictly positive, so a row with OC_PRICE of zero
                        // leaves both forms unchanged.
                        if (tag.OC_PRICE.compareTo(BigDecimal.ZERO) > 0) {
                            if (viewModel.pageIndex.value == 0) {
                                viewModel.setBuyPrice(tag.price)
                            } else if (viewModel.pageIndex.value == 1) {
                                viewModel.setSellPrice(tag.price)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Exactly one menu index is selected, and pageIndex follows it. If type.ordinal is outside the
     * array, every menu is deselected and pageIndex keeps its old value.
     */
    fun selectOrderMenu(type: FConstant.OrderMenuType) {
        for (i in menus.indices) {
            val selected = (i == type.ordinal)
            if (selected) {
                // LiveData.setValue must run on the main thread, which holds here because this is
                // reached from clicks and view setup.
                viewModel.pageIndex.setValue(i)
            }
            menus[i].first.setSelected(selected)
            val root: View = menus[i].second.root
            // The isVisible setter uses GONE rather than INVISIBLE, so hidden panels take no
            // space.
            root.isVisible = selected
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The keypad helper is refreshed before the flags change, as it is on every click.
        binding!!.actionBinding.helper?.refreshSelection()
        // Unlisted ids change no flag but are still logged.
        when (checkedId) {
            R.id.normal_ -> viewModel.isBuyMarket.set(false)
            R.id.market_ -> viewModel.isBuyMarket.set(true)
            R.id.sell_market_ -> viewModel.isSellMarket.set(true)
            R.id.sell_normal_ -> viewModel.isSellMarket.set(false)
        }
        AppLog.tagged(viewModel.isBuyMarket.get(), viewModel.isSellMarket.get())
    }

    /**
     * Assigned in onAttach and read in onDetach. The fragment lifecycle runs onAttach first, so
     * the lateinit read does not fail there.
     */
    lateinit var backCallback: TradeBackCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backCallback = TradeBackCallback(this)
        // Passing the fragment as lifecycle owner makes the dispatcher enable the callback only
        // while the fragment is at least STARTED and remove it once the fragment is destroyed.
        // Each attach adds one more registration, which onDetach cancels.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Any RuntimeException from clearing focus or from the input method service is swallowed, so
     * the click handling that called this continues.
     */
    private fun hideKeyboard(v: View) {
        try {
            v.clearFocus()
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (_: RuntimeException) {
        }
    }

    private fun showFeeInfo() {
        val myInfo = MyRepository.getInstance().myInfo
        val dialog = TradeFeeNotice(requireContext())
        // Reads the maker and taker fees from the cached account info and labels them with the
        // coin's baseCoinCode.
        dialog.show(myInfo.fee.maker, myInfo.fee.taker, data.baseCoinCode)
    }

    /**
     * The new helper replaces any earlier one in actionBinding, and the refreshSelection calls
     * elsewhere in this file act on whichever helper was set last.
     */
    private fun openKeypad(type: FConstant.KeypadType, v: View, form: MutableLiveData<*>) {
        // Throws if the form holds no value (!!) or holds something other than OrderSettings.
        val settings = form.value!! as OrderSettings
        val helper = TradeKeypadHelper(type, v, settings)
        binding!!.actionBinding.setHelper(helper)
    }

    /**
     * Stops with a notice for a foreign account that is not identified. Otherwise it requires all
     * three VerificationUtils checks, then handles the id: market orders go to model.order after a
     * time check, while limit orders are validated locally and end in na2 on success or oa2 with
     * one notice.
     */
    private fun onOrderClick(id: Int) {
        val myInfo = MyRepository.getInstance().myInfo
        // For example, isForeign = true with isIdentify = false shows the notice; isForeign =
        // false continues whatever isIdentify holds.
        if (myInfo.isForeign && !myInfo.isIdentify) {
            MessageDialog2(requireContext()).showResIds(
                R.string.trade_notice_foreigner_title,
                R.string.trade_notice_foreigner,
                Gravity.START
            )
            return
        }
        // && short-circuits, so checkReAuthRequired runs only once checkDueDiligence has passed,
        // and isTradeAllowed only once both have passed.
        if (VerificationUtils.checkDueDiligence(requireContext())
            && VerificationUtils.checkReAuthRequired(requireContext(), false)
            && VerificationUtils.isTradeAllowed(requireContext())
        ) {
            val model: TradeViewModel = viewModel
            val buyForm = model.buyForm
            val sellForm = model.sellForm
            // These four string ids are shared by the buy and sell branches: the minimum amount,
            // the minimum total, and the lower and upper price bands.
            val AMOUNT_ORDER_NOTICE: Int = R.string.amount_order_notice
            val PRICE_ORDER_NOTICE: Int = R.string.price_order_notice
            val BUY_ORDER_NOTICE_1: Int = R.string.buy_order_notice_1
            val BUY_ORDER_NOTICE_2: Int = R.string.buy_order_notice_2
            when (id) {
                R.id.all_buy_order_ -> {
                    // All market orders, including the buy_order_ and sell_order_ market branches,
                    // pass this same constant to isAfter. When isAfter is false, the notice from
                    // MessageDialog2.showOrderRejectMarket is shown instead of the order.
                    if (model.exchangeCoin.isAfter(3600000L)) {
                        if (model.feeEnabled.get()) {
                            updateBuyForm(buyForm)
                            // The form's current value is handed back through setValue before
                            // order reads the form.
                            buyForm.setValue(buyForm.value)
                        }
                        // model.order runs whether feeEnabled is set or not; the flag only decides
                        // whether the form is re-posted first.
                        model.order(FConstant.OrderType.MARKET_BUY)
                    } else {
                        MessageDialog2.showOrderRejectMarket(MessageDialog2(model.activity))
                    }
                }

                R.id.all_sell_order_ -> {
                    if (model.exchangeCoin.isAfter(3600000L)) {
                        if (model.feeEnabled.get()) {
                            updateSellForm(sellForm)
                            sellForm.setValue(sellForm.value)
                        }
                        model.order(FConstant.OrderType.MARKET_SELL)
                    } else {
                        MessageDialog2.showOrderRejectMarket(MessageDialog2(model.activity))
                    }
                }

                R.id.buy_order_ -> {
                    // The flag is set by onCheckedChanged through the normal_ and market_ radio
                    // buttons.
                    val isBuyMarket: Boolean = model.isBuyMarket.get()
                    val exchangeCoin: ExchangeCoin = model.exchangeCoin
                    if (isBuyMarket) {
                        // The market branch passes only the time check before model.order; the
                        // local rules below apply only to limit orders.
                        if (exchangeCoin.isAfter(3600000L)) {
                            model.order(FConstant.OrderType.MARKET_BUY)
                        } else {
                            MessageDialog2.showOrderRejectMarket(MessageDialog2(model.activity))
                        }
                    } else {
                        // A limit buy must pass isAfter with the coin's own getBetweenTimes value,
                        // not the market constant. Otherwise the reject dialog below is shown.
                        if (exchangeCoin.isAfter(exchangeCoin.getBetweenTimes())) {
                            // If the buy form holds no value, the tap does nothing.
                            val current = buyForm.value as OrderCalculator?
                            current?.let {
                                val type = FConstant.OrderType.BUY
                                var valueKey: Pair<Int, String>? = null
                                // callUnitAmount is written into the form through setAmount before
                                // any rule reads it, and it is the value compared with both price
                                // bands.
                                current.setAmount(current.callUnitAmount)
                                val mkRateYn = exchangeCoin.mkRateYn
                                // The band rules run only when mkRateYn is "Y" or "true"; null,
                                // empty or any other text skips both of them.
                                if (!mkRateYn.isNullOrEmpty() && ("Y" == mkRateYn || "true" == mkRateYn)) {
                                    if (exchangeCoin.mkMaxRate > 0) {
                                        // Upper band example: close = 1000 and mkMaxRate = 130
                                        // give a limit of 1300, so callUnitAmount = 1400 selects
                                        // BUY_ORDER_NOTICE_2 with "130%".
                                        val rate: BigDecimal = exchangeCoin.close.multiply(
                                            BigDecimal(
                                                exchangeCoin.mkMaxRate.toDouble() / 100
                                            )
                                        )
                                        // A value equal to the limit passes, because only strictly
                                        // less than counts as a failure.
                                        if (rate.compareTo(current.callUnitAmount) < 0) {
                                            valueKey =
                                                BUY_ORDER_NOTICE_2 to "${exchangeCoin.mkMaxRate}%"
                                        }
                                    }
                                    // Only the first failed rule is reported. The order is upper
                                    // band, lower band, krwTotal against getMinTradePrice, totalAmount against
                                    // getMinTrade, then krwTotal against c.
                                    if (valueKey == null && exchangeCoin.mkMinRate > 0) {
                                        // Lower band example: close = 1000 and mkMinRate = 70 give
                                        // 700, so callUnitAmount = 600 selects BUY_ORDER_NOTICE_1
                                        // with "70%". A value of exactly 700 passes.
                                        val rate: BigDecimal = exchangeCoin.close.multiply(
                                            BigDecimal(
                                                exchangeCoin.mkMinRate.toDouble() / 100
                                            )
                                        )
                                        if (rate.compareTo(current.callUnitAmount) > 0) {
                                            valueKey =
                                                BUY_ORDER_NOTICE_1 to "${exchangeCoin.mkMinRate}%"
                                        }
                                    }
                                }
                                // For example, minTradePrice = 5000 and krwTotal = 4000 select
                                // PRICE_ORDER_NOTICE, with the text from getMinTradeUnitPriceUnit
                                // as its argument.
                                if (valueKey == null
                                    && current.krwTotal.compareTo(exchangeCoin.minTradePrice) < 0
                                ) {
                                    valueKey =
                                        PRICE_ORDER_NOTICE to exchangeCoin.getMinTradeUnitPriceUnit(model.activity)
                                }
                                if (valueKey == null
                                    && current.totalAmount.compareTo(exchangeCoin.minTrade) < 0
                                ) {
                                    // toPlainString keeps the minimum free of exponent notation,
                                    // so 1E-8 is shown as 0.00000001.
                                    valueKey = AMOUNT_ORDER_NOTICE to exchangeCoin.minTrade
                                        .toPlainString()
                                }
                                if (valueKey == null) {
                                    // A total above current.c selects the max-buy notice, with an
                                    // empty argument.
                                    if (current.krwTotal.compareTo(current.c) > 0) {
                                        valueKey =
                                            Pair(R.string.max_buy_price_order_notice, "")
                                    } else {
                                        // When no rule fails, na2 gets price, amount and krwTotal, and
                                        // the method returns. A finishing activity gets no dialog.
                                        if (!model.activity.isFinishing()) {
                                            na2(
                                                model.activity, type
                                            ).c(
                                                Triple<BigDecimal?, BigDecimal, BigDecimal>(
                                                    current.callUnitAmount,
                                                    current.totalAmount,
                                                    current.krwTotal
                                                ),
                                                exchangeCoin,
                                                TradeOrderClickListener(
                                                    model,
                                                    type,
                                                    current,
                                                    0
                                                )
                                            )
                                        }
                                        // Returning here means oa2 below is reached only on paths
                                        // where valueKey was set.
                                        return
                                    }
                                }
                                // valueKey!! cannot throw here, because every path that leaves
                                // valueKey null has already returned above.
                                oa2(
                                    model.activity,
                                    type
                                ).c(
                                    valueKey!!,
                                    Triple<BigDecimal?, BigDecimal, BigDecimal>(
                                        current.callUnitAmount,
                                        current.totalAmount,
                                        current.krwTotal
                                    ),
                                    exchangeCoin
                                )
                            }
                        } else {
                            // Integer division truncates. For example, 5400000 / 60000 = 90 and
                            // 59999 / 60000 = 0, and the result is the first format argument of
                            // the reject text.
                            val min: Long = exchangeCoin.getBetweenTimes() / 60000
                            val activity = model.activity
                            MessageDialog2(activity).showWithCallback(
                                activity.getString(R.string.order_reject_title),
                                activity.getString(R.string.order_reject_buy_content, min),
                                OrderRefusalConfirmClick(9)
                            )
                        }
                    }
                }

                // The sell limit path differs from the buy path: its time check is combined with
                // an opening-price check, and its final rule compares amount with coinAvailable
                // instead of comparing the total.
                R.id.sell_order_ -> {
                    val isSellMarket: Boolean = model.isSellMarket.get()
                    val exchangeCoin: ExchangeCoin = model.exchangeCoin
                    if (isSellMarket) {
                        if (exchangeCoin.isAfter(3600000L)) {
                            model.order(FConstant.OrderType.MARKET_SELL)
                        } else {
                            MessageDialog2.showOrderRejectMarket(MessageDialog2(model.activity))
                        }
                    } else {
                        // If the sell form holds no value, the tap does nothing.
                        val current = sellForm.value as SellOrderForm?
                        current?.let {
                            val type = FConstant.OrderType.SELL
                            var valueKey: Pair<Int, String>? = null
                            current.setAmount(current.callUnitAmount)
                            // The sell is rejected only when isAfter fails and callUnitAmount is
                            // below open × 0.9. For example, with open = 1000 a sell at 850 before
                            // that time is rejected, while a sell at 950 goes on to the rules
                            // below.
                            if (!exchangeCoin.isAfter(exchangeCoin.getBetweenTimes())
                                && exchangeCoin.open.multiply(BigDecimal(0.9))
                                    .compareTo(current.callUnitAmount) > 0
                            ) {
                                val min: Long = exchangeCoin.getBetweenTimes() / 60000
                                val activity = model.activity
                                // The reject text is formatted with the minute count and a literal
                                // '%' character.
                                MessageDialog2(activity).showWithCallback(
                                    activity.getString(R.string.order_reject_title),
                                    activity.getString(
                                        R.string.order_reject_sell_content,
                                        min,
                                        '%'
                                    ),
                                    OrderRefusalConfirmClick(10)
                                )
                                return
                            }
                            val mkRateYn = exchangeCoin.mkRateYn
                            // This uses the same band rules and the same two notice strings as the
                            // buy branch, and applies them to the sell price.
                            if (!mkRateYn.isNullOrEmpty() && ("Y" == mkRateYn || "true" == mkRateYn)) {
                                if (exchangeCoin.mkMaxRate > 0 && exchangeCoin.close.multiply(
                                        BigDecimal(
                                            exchangeCoin.mkMaxRate.toDouble() / 100
                                        )
                                    ).compareTo(current.callUnitAmount) < 0
                                ) {
                                    valueKey =
                                        BUY_ORDER_NOTICE_2 to "${exchangeCoin.mkMaxRate}%"
                                }
                                if (valueKey == null && exchangeCoin.mkMinRate > 0) {
                                    val rate: BigDecimal = exchangeCoin.close.multiply(
                                        BigDecimal(
                                            exchangeCoin.mkMinRate.toDouble() / 100
                                        )
                                    )
                                    if (rate.compareTo(current.callUnitAmount) > 0) {
                                        valueKey =
                                            BUY_ORDER_NOTICE_1 to "${exchangeCoin.mkMinRate}%"
                                    }
                                }
                            }
                            // The order of the minimum total and minimum amount rules is the same
                            // as on the buy side.
                            if (valueKey == null
                                && current.krwTotal.compareTo(exchangeCoin.minTradePrice) < 0
                            ) {
                                valueKey =
                                    PRICE_ORDER_NOTICE to exchangeCoin.getMinTradeUnitPriceUnit(
                                        model.activity
                                    )
                            }
                            if (valueKey == null
                                && current.totalAmount.compareTo(exchangeCoin.minTrade) < 0
                            ) {
                                valueKey =
                                    AMOUNT_ORDER_NOTICE to exchangeCoin.minTrade.toPlainString()
                            }
                            if (valueKey == null) {
                                // For sells, the amount totalAmount is checked against coinAvailable. The buy side
                                // checks krwTotal instead.
                                if (current.totalAmount.compareTo(current.coinAvailable) > 0) {
                                    // For example, totalAmount = 3 with coinAvailable = 2.5
                                    // selects the max-sell notice, with an empty argument.
                                    valueKey = Pair(R.string.max_sell_price_order_notice, "")
                                } else {
                                    // When no rule fails, na2 gets price, amount and krwTotal, and the
                                    // method returns. A finishing activity gets no dialog.
                                    if (!model.activity.isFinishing()) {
                                        na2(
                                            model.activity, type
                                        ).c(
                                            Triple<BigDecimal?, BigDecimal, BigDecimal>(
                                                current.callUnitAmount,
                                                current.totalAmount,
                                                current.krwTotal
                                            ),
                                            exchangeCoin,
                                            TradeOrderClickListener(
                                                model,
                                                type,
                                                current,
                                                0
                                            )
                                        )
                                    }
                                    // As on the buy side, this return keeps the oa2 call below for
                                    // the failure paths only.
                                    return
                                }
                            }
                            // valueKey is non-null here for the same reason as on the buy side.
                            oa2(
                                model.activity,
                                type
                            ).c(
                                valueKey!!,
                                Triple<BigDecimal?, BigDecimal, BigDecimal>(
                                    current.callUnitAmount,
                                    current.totalAmount,
                                    current.krwTotal
                                ),
                                exchangeCoin
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateBuyForm(form: MutableLiveData<*>) {}

    private fun updateSellForm(form: MutableLiveData<*>) {}

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
