/*
 * Routes change events from an observable list to a UI target, choosing the action by kind.
 * onItemRangeChanged is the hub: insertions (except kind 13) and removals are sent through it.
 * Kinds 0–6 and 8–11 pass the whole list to onListChanged. Kind 7 rebuilds a looping banner pager.
 * Kind 12 and every other kind keep a paging tag on a recycler view. Kinds 0–3 unregister
 * themselves on their first change, so they act only once. pageCallback and tabMediator persist
 * between kind-7 rebuilds, so each rebuild can undo the previous one.
 */
package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.callaria.app.R
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.PageIndex
import com.callaria.app.ui.certification.BankAccountCertifyActivity
import com.callaria.app.ui.certification.BankAccountCertifyViewModel
import com.callaria.app.ui.certification.IdentificationStep1Activity
import com.callaria.app.ui.certification.IdentificationStep4Activity
import com.callaria.app.ui.certification.IdentificationStep4ViewModel
import com.callaria.app.ui.certification.VbankStep2Activity
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeFavListFragment
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.callaria.app.ui.order.BookFragment
import com.callaria.app.ui.view.PageRecyclerView
import com.callaria.app.ui.view.PageRecyclerView2
import com.google.android.material.tabs.TabLayoutMediator

// 컬렉션이 변경되었을 때, 대상에게 알리고 레이아웃을 갱신하도록 함
class ListChangeDispatcher(val target: Any, val kind: Int) : ObservableListCallback() {
    /**
     * Kept so the next rebuild can unregister it before registering a new one; otherwise page
     * callbacks would pile up on the pager.
     */
    private var pageCallback: LoopPageChangeCallback? = null
    /**
     * Kept so the next rebuild can detach it before a new mediator is attached to the same tab
     * layout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null
    override fun onItemRangeChanged(sender: ObservableList<Any?>, start: Int, count: Int) {
        when(kind) {
            // These kinds ignore start and count and pass the whole list on; a sender that is not
            // an ObservableArrayList throws ClassCastException here.
            0,1,2,3,4,5,6,8,9,10,11-> onListChanged(sender as ObservableArrayList<Any?>)
            7-> {
                val fragment = target as ExchangeFragment
                val adapter = (fragment.binding as ExchangeFragmentBinding).viewPager.adapter
                if (adapter != null) {
                    val pagerAdapter = adapter as LoopingPagerAdapter
                    val items = pagerAdapter.items
                    // Rebuilt from the whole sender on every event, whatever start and count say.
                    items.clear()
                    // 순환 스크롤을 위해 앞에는 마지막 항목, 뒤에는 첫 항목을 덧붙인다.
                    if (sender.size > 1) {
                        // Example: sender [A, B, C] gives items [C, A, B, C, A], size 5. A single
                        // item or an empty list is copied without padding.
                        items.add(sender.last())
                        items.addAll(sender)
                        items.add(sender.first())
                    } else {
                        items.addAll(sender)
                    }
                    // Receives the padded count (5 in the example), not sender.size.
                    PageCounter.update(items.size)
                    pagerAdapter.notifyDataSetChanged()
                    val size = items.size
                    (fragment.binding as ExchangeFragmentBinding).tabLayout.removeAllTabs()
                    // One tab per padded item. For size 5, tabs 1 and 5 are GONE and tabs 2–4
                    // show; for size 1 the visibility check is skipped, so the only tab stays
                    // visible.
                    for (i in 1..size) {
                        val tab = (fragment.binding as ExchangeFragmentBinding).tabLayout.newTab()
                        if (size > 1) {
                            // 덧붙인 앞뒤 탭은 숨긴다.
                            tab.view.visibility = if (i != 1 && i != size) View.VISIBLE else View.GONE
                        }
                        val tabLayout = (fragment.binding as ExchangeFragmentBinding).tabLayout
                        // Only the first tab added is selected, because tabCount is 0 only for it.
                        tabLayout.addTab(tab, tabLayout.tabCount == 0)
                    }
                    // The old callback and mediator are removed before new ones are made, so only
                    // one of each stays bound to the pager.
                    pageCallback?.let { (fragment.binding as ExchangeFragmentBinding).viewPager.unregisterOnPageChangeCallback(it) }
                    tabMediator?.detach()
                    pageCallback = LoopPageChangeCallback(fragment, size).also { (fragment.binding as ExchangeFragmentBinding).viewPager.registerOnPageChangeCallback(it) }
                    tabMediator = TabLayoutMediator((fragment.binding as ExchangeFragmentBinding).tabLayout, (fragment.binding as ExchangeFragmentBinding).viewPager, TabConfigurationHandler(fragment, 2)).also { it.attach() }
                    (fragment.binding as ExchangeFragmentBinding).viewPager.currentItem = 1
                    fragment.startBanner()
                }
            }
            // Kind 12: a non-empty change with a load listener raises pageIndex and stores it as
            // the tag (pageIndex 1 gives tag 2); a zero count clears the tag.
            12->{if(count > 0) {
                    val view = target as PageRecyclerView
                    // Prefix increment, so the tag holds the new page number rather than the old
                    // one.
                    if (view.loadListener != null) view.tag = ++view.pageIndex
                } else {
                    (target as PageRecyclerView).tag = null
                }
                (target as PageRecyclerView).adapter?.notifyItemRangeChanged(start, count)}
            else->{if(count > 0 && sender.isNotEmpty()) {
                    // All other kinds, including 13 when it arrives here through changes or
                    // removals. The tag is the index of the last item, so each item must be a
                    // PageIndex or this cast throws.
                    val view = target as PageRecyclerView2
                    if (view.loadListener != null) view.tag = (sender.last() as PageIndex).index
                } else {
                    (target as PageRecyclerView2).tag = null
                }
                (target as PageRecyclerView2).adapter?.notifyItemRangeChanged(start, count) }
        }
    }
    /**
     * Kind 13 forwards insertions to its adapter; the other kinds handle them as a change (kinds 12
     * and 13: an appended page arms the next one, an empty page ends the paging).
     */
    override fun onItemRangeInserted(sender: ObservableList<Any?>, start: Int, count: Int) {
        when(kind) {
            // Kind 13 sets the tag straight from the insertion and notifies an insert. With a zero
            // count or no load listener the tag is cleared.
            13->{(target as PageRecyclerView2).tag = if (count > 0 && (target as PageRecyclerView2).loadListener != null) (sender.last() as PageIndex).index else null
                (target as PageRecyclerView2).adapter?.notifyItemRangeInserted(start, count)}
            else-> onItemRangeChanged(sender, start, count)
        }
    }
    /** A removal (the list cleared before page 1 loads again) arms no page of a paged list (kind 12). */
    override fun onItemRangeRemoved(sender: ObservableList<Any?>, start: Int, count: Int) =
        onItemRangeChanged(sender, start, if (kind == 12) 0 else count)

    @Suppress("UNCHECKED_CAST")
    fun onListChanged(sender: ObservableArrayList<Any?>)
    {
        // Kinds 7, 12 and 13 never reach this method, and unknown kinds do nothing here.
        when(kind){
            // Kinds 0–3 remove this callback from their source list, so only the first change
            // reaches their target.
            0-> {val activity = target as BankAccountCertifyActivity
                (activity.viewModel as BankAccountCertifyViewModel).bankList.removeOnListChangedCallback(this)
                activity.showBankPicker(sender)}
            1-> {val activity = target as IdentificationStep1Activity
                (activity.viewModel as IdentificationStep1ViewModel).items.removeOnListChangedCallback(this)
                (activity.binding as IdentificationStep1Binding).firstRadio.isChecked = true}
            2-> {val activity = target as IdentificationStep4Activity
                (activity.viewModel as IdentificationStep4ViewModel).banks.removeOnListChangedCallback(this)
                activity.showBankPicker(sender)}
            4-> (target as DepositWithdrawalFragment).updateListView(sender)
            5-> (target as ExchangeBtcListFragment).updateListView(sender)
            6-> (target as ExchangeFavListFragment).updateListView(sender)
            8-> (target as ExchangeKrwListFragment).updateListView(sender)
            9-> (target as ExchangeUsdtListFragment).updateListView(sender)
            10-> (target as InvestmentFragment).updateListView(sender)
            11-> {
                val fragment = target as BookFragment
                (fragment.binding as BookBinding).container2.removeAllViews()
                // Unchecked cast: each element is used as a Conclusion, and one that is not fails
                // at runtime. The container is emptied first, so rows are never duplicated.
                for (conclusion in sender as ObservableArrayList<Conclusion>) {
                    // A null binding (an inflated view with no binding) is skipped, and that row
                    // is simply not added.
                    val itemBinding = DataBindingUtil.bind<ItemOrderBookConclusionBinding>(fragment.inflateView(R.layout.item_order_book_conclusion))
                    if (itemBinding != null) {
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        val root = itemBinding.root
                        root.layoutParams = params
                        // Ties the row's observable bindings to the fragment's view lifecycle.
                        itemBinding.lifecycleOwner = fragment.viewLifecycleOwner
                        (fragment.binding as BookBinding).container2.addView(root)
                        itemBinding.setConclusion(conclusion)
                        // Binds now instead of on the next frame, so the row shows its data at
                        // once.
                        itemBinding.executePendingBindings()
                    }
                }
            }
            // A bank is chosen and resolving is turned on only when exactly one bank is returned.
            // With zero or several, nothing is selected, and the callback is removed either way.
            3-> {if(sender.size == 1) {
                    ((target as VbankStep2Activity).viewModel as BankNumberViewModel).bank.set(sender[0])
                    ((target as VbankStep2Activity).viewModel as BankNumberViewModel).resolvingBank.set(true)
                }
                ((target as VbankStep2Activity).viewModel as BankNumberViewModel).items.removeOnListChangedCallback(this)}
        }

    }
}
