/*
 * Drives an order-book trading screen for the single ExchangeCoin passed in as data. onViewCreated
 * builds up to 30 rows, each subscribed through tradeEvents to the repository's event stream for
 * its level. Every event is tagged with the user's own orders at that price and stored as the
 * row's view tag, which onOrderClick later reads back. The radio group, the percent dialog and the
 * plus buttons write the chosen amount mode into the view model and FPreference, and reload
 * restores those choices and the user's orders. Row subscriptions live in disposables7 from
 * onViewCreated until onDestroyView clears them.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.view.GravityCompat
import androidx.core.view.get
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.MyOrder
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.repository.OrderRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.ListItemTradeHogaBindingBase
import com.walletconnect.ItemBookOrderRedBinding
import com.walletconnect.PercentDialog
import com.walletconnect.BookCenterLayoutListener
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.CancelOrderDialog
import com.walletconnect.BookOrderRowClick
import com.walletconnect.BookLevelMenuClick
import com.walletconnect.TradeKeypadHelper
import com.walletconnect.Reloadable
import com.walletconnect.FieldChangeWatcher
import com.walletconnect.BookOrderBinding2
import com.walletconnect.AmountFormat
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.BookLevelMenu
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal

class BookOrderFragment : Base2Fragment<BookOrderBinding2, BookOrderViewModel, ExchangeCoin>(), Reloadable,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Holds every row subscription made in onViewCreated; it is cleared in onDestroyView so no
     * stream keeps updating the bindings of a destroyed view.
     */
    private val disposables7 = CompositeDisposable()
    /**
     * Row boundary: levels 0 to 14 are matched against the user's sell orders and 15 to 29 against
     * buy orders, and the event for level 15 also feeds priceField.
     */
    private val splitIndex = 15

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; the login screen's result goes to the view model whatever
     * its outcome.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ok ->
        viewModel.onLoginChanged(ok)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initViewModelWithData(
            inflater,
            container,
            R.layout.fragment_order_bookorder,
            BookOrderViewModel::class.java,
            data
        )
    }

    override fun onViewCreated(view: View) {
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Restores the saved direct percentage before any row or dialog reads step.
        viewModel.step.set(FPreference.bookOrderDirect)

        // the first rows are sell levels (blue), the rest buy levels (red)
        for (index in 0..29) {
            val v = if (index < splitIndex) {
                // If binding returns null the level is skipped with continue, so optionsLayout
                // then holds fewer than 30 children.
                val opt = DataBindingUtil.bind(inflateView(R.layout.item_book_order_bule)) as ListItemTradeHogaBindingBase? ?: continue
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
                opt.root.layoutParams = LinearLayout.LayoutParams(-1, -2)
                opt.setLifecycleOwner(viewLifecycleOwner)
                val buyClickListener = BookOrderRowClick(this, 0)
                opt.buyLabel.setOnClickListener(buyClickListener)
                val sellClickListener = BookOrderRowClick(this, 1)
                opt.sellLabel.setOnClickListener(sellClickListener)
                // Each event is written to both labels' tags as well as the binding, so a later
                // click reads this row's latest level; executePendingBindings applies it at once
                // instead of on the next frame.
                disposables7.add(tradeEvents(index)
                    .subscribe({ hoga ->
                        opt.buyLabel.tag = hoga
                        opt.sellLabel.tag = hoga
                        opt.setTradeHoga(hoga)
                        opt.executePendingBindings()
                    }) {
                        // errors are ignored
                    })
                opt.root
            } else {
                val opt2 = DataBindingUtil.bind(inflateView(R.layout.item_book_order_red)) as ItemBookOrderRedBinding? ?: continue
                opt2.root.layoutParams = LinearLayout.LayoutParams(-1, -2)
                opt2.setLifecycleOwner(viewLifecycleOwner)
                val buyClickListener = BookOrderRowClick(this, 2)
                opt2.buyingView.setOnClickListener(buyClickListener)
                val sellClickListener = BookOrderRowClick(this, 3)
                opt2.sellingView.setOnClickListener(sellClickListener)

                // Same wiring as the blue rows, with click codes 2 and 3 for this layout's views.
                disposables7.add(tradeEvents(index)
                    .subscribe({ hoga ->
                        opt2.buyingView.tag = hoga
                        opt2.sellingView.tag = hoga
                        opt2.setTradeHoga(hoga)
                        opt2.executePendingBindings()
                    }, {
                        // errors are ignored
                    }))
                opt2.root
            }
            binding.optionsLayout.addView(v)
        }

        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(BookCenterLayoutListener(this, 5))
        reload()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a new view of this fragment can
        // add its subscriptions again.
        disposables7.clear()
        super.onDestroyView()
    }


    override fun onSingleClick(v: View) {
        // Any click first refreshes the attached keypad helper's selection, if there is one.
        binding.includedLayout.helper?.refreshSelection()

        // The plus buttons map to a fixed addend and finish here; every other id yields 0 and
        // falls through to the when below.
        val step = when (v.id) {
            R.id.plus_ten_ -> 10
            R.id.plus_hundred_ -> 100
            R.id.plus_thousand_ -> 1000
            else -> 0
        }
        if (step > 0) {
            addToTotal(step)
            return
        }

        when (v.id) {
            R.id.direct_total_ -> {
                // Attaches a keypad that edits the direct total field.
                binding.includedLayout.setHelper(TradeKeypadHelper(FConstant.KeypadType.TOTAL, v, viewModel.directAmount))
            }

            R.id.kind_ -> {
                viewModel.isAmountMode.set(viewModel.isAmountMode.get().not())
            }

            R.id.close_ -> {
                viewModel.isNotDirect.set(false)
                FPreference.hasBookOrderGuide = true
            }

            R.id.direct_ -> {
                // Opens the percent dialog with its seek bar preset to the current step once the
                // dialog is shown.
                val dialog = PercentDialog(requireContext(), this)
                val percentIndex = viewModel.step.get()
                dialog.show()
                dialog.binding.seekBar.setValue(percentIndex)
            }

            R.id.buy_all_cancel_, R.id.sell_all_cancel_ -> {
                val orderType: FConstant.OrderType
                // Builds a cancel request for every open order on the chosen side; the side also
                // sets the dialog's order type.
                val list = when (v.id) {
                    R.id.buy_all_cancel_ -> {
                        orderType = FConstant.OrderType.BUY
                        viewModel.buyOrders.map {
                            MyOrder.builder(it).onCancel(it.id)
                        }
                    }

                    else -> {
                        orderType = FConstant.OrderType.SELL
                        viewModel.sellOrders.map {
                            MyOrder.builder(it).onCancel(it.id)
                        }
                    }
                }.toList()

                when {
                    // With no open orders on that side only a snackbar appears and nothing is
                    // sent.
                    list.isEmpty() -> {
                        FUtils.showSnackbarRes(viewModel.activity, R.string.order_is_empty)
                    }

                    else -> {
                        AppLog.debug(list.toString())
                        // The dialog receives the full list and its text shows the count, e.g.
                        // three open buy orders put 3 in the message.
                        val dialog = CancelOrderDialog(
                            viewModel.activity, orderType, CancelOrderListener(viewModel, list, 0)
                        )
                        val content = viewModel.activity.getString(R.string.book_order_cancel_content, list.size)
                        dialog.show()
                        dialog.c.set(content)
                    }
                }
            }

            else -> super.onSingleClick(v)
        }
    }

    override fun reload() {
        // Refreshes user info first so isLoggedIn reflects the current session before the branch
        // is chosen.
        viewModel.onMyInfo(MyRepository.getInstance().myInfo)
        if (viewModel.isLoggedIn.get()) {
            // The child position must match the indices saved in onCheckedChanged (ten 0, quarter
            // 1, half 2, max 3, direct 4); a saved value past the child count throws. Checking a
            // button also fires onCheckedChanged, since the listener is set before reload() runs.
            binding.radioGroup.check(binding.radioGroup[FPreference.bookOrderIndex].id)

            binding.labelView.addTextChangedListener(FieldChangeWatcher(this, 2))
            // The saved total is a string; it must parse as a BigDecimal or the constructor
            // throws.
            viewModel.directAmount.text.set(
                AmountFormat.format(BigDecimal(FPreference.bookOrderDirectTotal), -1)
            )
            val orders = OrderRepository.getInstance().orders
            AppLog.debug("getOrders : " + orders.size)
            // toList hands the view model a new list, so later changes to the repository's
            // collection don't alter it.
            viewModel.onOrders(orders.toList())
        } else {
            binding.radioGroup.clearCheck()
        }
    }

    fun onOrderClick(v: View) {
        binding.includedLayout.helper?.refreshSelection()

        when (v.id) {
            R.id.buy_order_, R.id.sell_order_ -> {
                val myInfo = viewModel.myInfo
                if (myInfo.isLogin) {
                    // Foreign users without identification only get a notice; everyone else must
                    // pass the three verification checks, evaluated in order and stopping at the
                    // first that fails.
                    if (myInfo.isForeign() && !myInfo.isIdentify) {
                        MessageDialog2(requireContext()).showResIds(
                            R.string.trade_notice_foreigner_title,
                            R.string.trade_notice_foreigner,
                            GravityCompat.START
                        )
                    } else if (VerificationUtils.checkDueDiligence(requireContext()) &&
                        VerificationUtils.checkReAuthRequired(requireContext(), false) &&
                        VerificationUtils.isTradeAllowed(requireContext())
                    ) {
                        val tag = v.tag
                        // The tag is the last level delivered to this row; a row that has had no
                        // event yet has no tag and the click does nothing.
                        if (tag != null && tag is TradeHoga) {
                            val hoga = tag

                            // A zero or negative price marks an empty level, which cannot be
                            // ordered.
                            if (hoga.OC_PRICE.compareTo(BigDecimal.ZERO) <= 0) {
                                MessageDialog(requireContext()).showMessageRes(R.string.book_order_empty)
                                return
                            }

                            val orderType = if (v.id == R.id.buy_order_) FConstant.OrderType.BUY else FConstant.OrderType.SELL
                            hoga.type = orderType

                            // A buy on a level holding the user's buy orders, or a sell on one
                            // holding their sell orders, opens the BookLevelMenu popup instead of confirming
                            // directly.
                            when {
                                orderType == FConstant.OrderType.BUY && hoga.buyOrder.isNotEmpty() -> {
                                    BookLevelMenu(v, BookLevelMenuClick(this, tag, 0)).show()
                                }

                                // Reached by a buy whose level holds none of the user's buy
                                // orders, so it confirms directly; for a sell, the next two
                                // branches choose direct confirmation or the menu by whether
                                // sellOrder is empty.
                                hoga.type != FConstant.OrderType.SELL -> viewModel.confirmOrder(hoga)
                                hoga.sellOrder.isEmpty() -> viewModel.confirmOrder(hoga)
                                else -> {
                                    BookLevelMenu(v, BookLevelMenuClick(this, tag, 1)).show()
                                }
                            }
                        }
                    }
                } else {
                    // Unauthenticated taps open login, and its result returns through
                    // loginLauncher.
                    FUtils.showLongToast(requireContext(), R.string.need_login)
                    loginLauncher.launch(Intent(requireContext(), LoginNewActivity::class.java))
                }
            }
        }
    }

    /**
     * Returns the event stream for one level of the selected coin, each event enriched before it
     * reaches the row. Example: with a sell order at 100, an event for level 3 priced 100 gets
     * that order in sellOrder, while an event for level 20 only has buyOrder checked. The
     * own-order lists are read from the view model at each event, so they follow onOrders without
     * resubscribing.
     */
    fun tradeEvents(index: Int): Flowable<TradeHoga> {
        val flowable = MarketRepository.getInstance(requireContext())
            .getHogaEventPublisher((data as ExchangeCoin).id, index)
            .map { hoga ->
                val it = hoga.index
                if (it < splitIndex) {
                    when {
                        viewModel.sellOrders.isNotEmpty() -> {
                            // Replaces sellOrder with a new list of the user's sell orders whose
                            // price sameNumber-matches this level.
                            hoga.sellOrder = viewModel.sellOrders.filterTo(ArrayList()) {
                                AmountFormat.sameNumber(it.price, hoga.OC_PRICE)
                            }
                        }

                        else -> {
                            // With no open sell orders, earlier matches are cleared so the level
                            // no longer shows them.
                            hoga.sellOrder.clear()
                        }
                    }
                } else {
                    when {
                        viewModel.buyOrders.isNotEmpty() -> {
                            hoga.buyOrder = viewModel.buyOrders.filterTo(ArrayList()) {
                                AmountFormat.sameNumber(it.price, hoga.OC_PRICE)
                            }
                        }

                        else -> {
                            hoga.buyOrder.clear()
                        }
                    }
                }

                // The emitted item is whatever setCoin returns, given the coin and the latest
                // close price, or zero while coinField holds none.
                hoga.setCoin((data as ExchangeCoin), viewModel.coinField.get()?.close ?: BigDecimal.ZERO)
            }
        // Side effect per event: the top level and the first buy level also publish a summary
        // TradeHoga, and postValue lets this run off the main thread.
        return flowable.doOnNext { hoga ->
            val index = hoga.index
            if (index == DEFAULT_INDEX) {
                viewModel.amountField.postValue(TradeHoga().also {
                    it.exCoin = hoga.exCoin
                    // The summary copies allAmount into AMOUNT_SUM and bothAmount into allAmount.
                    it.AMOUNT_SUM = hoga.allAmount
                    it.allAmount = hoga.bothAmount
                })
            } else if (index == splitIndex) {
                viewModel.priceField.postValue(TradeHoga().also {
                    // isBuy = 1 marks this summary as coming from the buy side.
                    it.isBuy = 1
                    it.exCoin = hoga.exCoin
                    it.AMOUNT_SUM = hoga.allAmount
                    it.allAmount = hoga.bothAmount
                })
            }
        }
    }

    /**
     * Persists the percent and uses it as both the dialog's step and the precision; e.g. 30 sets
     * both to 30 and stores 30 for the next launch.
     */
    fun savePercentSelection(percent: Int) {
        FPreference.bookOrderDirect = percent
        viewModel.step.set(percent)
        viewModel.precision.set(percent)
    }

    fun addToTotal(addend: Int) {
        // Adds to the current amount, not to the text, then reformats; e.g. 250 plus the hundred
        // button gives 350.
        viewModel.directAmount.text.set(
            AmountFormat.format(viewModel.directAmount.amount.add(addend.toBigDecimal()), -1)
        )
    }

    override fun onCheckedChanged(it: RadioGroup?, checkedId: Int) {
        AppLog.debug(checkedId)
        // Each choice saves the child position that reload later checks again, then its amount
        // type sets precision.
        val type = when (checkedId) {
            R.id.quarter_ -> {
                FPreference.bookOrderIndex = 1
                FConstant.AmountType.QUARTER
            }

            R.id.half_ -> {
                FPreference.bookOrderIndex = 2
                FConstant.AmountType.HALF
            }

            R.id.max_ -> {
                FPreference.bookOrderIndex = 3
                FConstant.AmountType.MAX
            }

            R.id.ten_ -> {
                FPreference.bookOrderIndex = 0
                FConstant.AmountType.TEN
            }

            // Direct saves position 4 and reapplies the stored percent, which sets precision
            // itself, so the type step is skipped.
            R.id.direct_ -> {
                FPreference.bookOrderIndex = 4
                savePercentSelection(FPreference.bookOrderDirect)
                return
            }

            else -> {
                // Any other id, including -1 from clearCheck in reload, changes nothing.
                return
            }
        }
        viewModel.precision.set(type.percent)
    }

    /** The coin the screen trades (the binding shows its base coin code). */
    fun getSelectedCoin(): ExchangeCoin = data as ExchangeCoin

    companion object {
        /**
         * Level index whose events feed amountField in tradeEvents.
         */
        const val DEFAULT_INDEX = 0
    }
}
