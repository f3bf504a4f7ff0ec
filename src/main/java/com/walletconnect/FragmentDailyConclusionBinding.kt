/*
 * Data binding for the daily-conclusion list. It maps six views from the layout, takes an
 * ExchangeCoin, the fragment and the DailyConclusionViewModel as variables, and watches three
 * observables: the view model's loading flag and item list, and the fragment's amount visibility.
 * Each setter or observable change ORs a bit into dirtyFlags under the object's lock. d() then
 * takes and clears those bits and updates only the views whose inputs are dirty. v() marks
 * everything dirty, so the first d() binds every view.
 */
package com.walletconnect

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.DailyConclusionViewModel
import com.callaria.app.ui.view.LoadingBar
import com.callaria.app.ui.view.PageRecyclerView2

class FragmentDailyConclusionBinding private constructor(
    view: View,
    objArr: Array<Any?>
) : DailyConclusionBinding(
    null,
    view,
    objArr[2] as RelativeLayout,
    objArr[3] as AppCompatTextView,
    objArr[5] as LoadingBar,
    objArr[4] as PageRecyclerView2
) {
    /**
     * Kept across rebinds, so the root's click listener stays one ClickDispatcher whose target is
     * pointed at the current fragment.
     */
    var listenerHolder: ClickDispatcher? = null

    // 1: loading, 2: amount visibility, 4: items, 8: coin, 16: fragment, 32: view model, 64: all
    var dirtyFlags: Long = -1L
    val symbolText: AppCompatTextView

    /**
     * mapBindings gathers the layout's six bound views into the array that the private constructor
     * indexes: 0 a FrameLayout, 1 the symbol text, 2 the root, 3 a text view, 4 the list and 5 the
     * loading bar.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(view, 6, null, null)
    )

    /**
     * The mapped views' tags are cleared, and the binding is stored on the root under
     * R.id.dataBinding so it can be found from the view.
     */
    init {
        (this.rootLayout as RelativeLayout).setTag(null)
        this.privateValue.setTag(null)
        (objArr[0] as FrameLayout).setTag(null)
        this.symbolText = objArr[1] as AppCompatTextView
        this.symbolText.setTag(null)
        this.emptyView.setTag(null)
        (this.recyclerView as PageRecyclerView2).setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Starts with every bit pending, so the first d() fills in all views.
        v()
    }

    /**
     * Sets a variable by id: 1 is the coin, 2 the fragment and 3 the view model. Any other id
     * returns false because this binding does not handle it.
     */
    override fun I(i: Int, obj: Any?): Boolean {
        if (1 == i) {
            this.exchangeCoin = obj as ExchangeCoin?
            synchronized(this) {
                // Bit 8 makes d() rebuild the price and amount labels.
                this.dirtyFlags = 8L or this.dirtyFlags
            }
            notifyPropertyChanged(1)
            C()
        } else if (2 == i) {
            setPriceItem(obj as DailyConclusionFragment?)
        } else if (3 != i) {
            return false
        } else {
            setOrderHandler(obj as DailyConclusionViewModel?)
        }
        return true
    }


    /**
     * i selects the watched field (0 loading, 1 amount visibility, 2 item list), and only property
     * id 0 marks it dirty. For example, z(2, 0, list) ORs 4 and returns true, while z(2, 5, list)
     * returns false.
     */
    override fun z(i: Int, i2: Int, obj: Any?): Boolean {
        if (i != 0) {
            return if (i != 1) {
                if (i != 2) {
                    false
                } else if (i2 == 0) {
                    synchronized(this) {
                        dirtyFlags = 4L or this.dirtyFlags
                    }
                    true
                } else {
                    false
                }
            } else onChangeSecondObservable(i2)
        }
        return onChangeBaseObservable(i2)
    }

    /**
     * A loading-flag change sets bit 1, which d() tests through the 0x61 and 0x65 masks.
     */
    fun onChangeBaseObservable(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = 1L or this.dirtyFlags
        }
        return true
    }

    /**
     * Reports whether any bit is still waiting for d().
     */
    override fun p(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags with 64 instead of ORing it in. Every mask that d() tests on the stored
     * flags includes 64, so every view is rebound.
     */
    override fun v() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        C()
    }

    /**
     * An amount-visibility change sets bit 2, which reaches d() only through the 0x5a mask.
     */
    fun onChangeSecondObservable(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = 2L or dirtyFlags
        }
        return true
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during the rebind
     * therefore sets fresh bits for the next pass and is not lost.
     */
    override fun d() {
        var dirty = 0L
        synchronized(this) {
            dirty = this.dirtyFlags
            dirtyFlags = 0L
        }
        val coin = exchangeCoin as ExchangeCoin?
        val fragment = priceItem as DailyConclusionFragment?
        val handler = orderHandler as DailyConclusionViewModel?
        val baseCoinCode: String?
        val priceSymbol: String?
        if (dirty and 0x48L != 0L) {
            // Bits 8 and 64 drive this step. For example, with only the coin pending (dirty = 8),
            // 8 and 0x48 is non-zero so this runs, while 8 and 0x50 is zero so the click listener
            // and adapter are left alone.
            baseCoinCode = coin?.baseCoinCode
            priceSymbol =
                symbolText.resources.getString(R.string.conclusion_price_symbol, baseCoinCode)
        } else {
            baseCoinCode = null
            priceSymbol = null
        }
        // 0x5a covers 2, 8, 16 and 64, because the amount label depends on the coin, the fragment
        // and its visibility flag.
        val amountDirty = dirty and 0x5aL
        var amountVisible = false
        var clickListener: ClickDispatcher? = null
        var adapter: ItemListAdapter? = null
        if (amountDirty != 0L) {
            val visible = fragment?.amountVisible
            N(1, visible)
            amountVisible = visible?.get() ?: false
            if (amountDirty != 0L) {
                // Adds a local-only bit, 0x100 when amounts are visible and 0x80 otherwise, which
                // later selects the volume or the trade symbol. These bits are never written back
                // to dirtyFlags.
                dirty = if (amountVisible) {
                    dirty or 0x100L
                } else {
                    dirty or 0x80L
                }
            }
            // The adapter and listener are rebuilt only when the fragment or everything changed,
            // and only when the fragment is non-null. Otherwise null listener and adapter values
            // are applied below.
            if (dirty and 0x50L != 0L && fragment != null) {
                var listener = this.listenerHolder
                if (listener == null) {
                    listener = ClickDispatcher(28)
                    this.listenerHolder = listener
                }
                listener.target = fragment
                clickListener = listener
                adapter = ItemListAdapter(fragment.requireContext(), fragment.amountVisible)
            }
        }
        // Defaults for a null view model: no loading and no items.
        var loading = false
        var hasItems = false
        var items: FObservableArrayList<*>? = null
        if (dirty and 0x65L != 0L) {
            if (dirty and 0x61L != 0L) {
                val loadingField = handler?.loading
                N(0, loadingField)
                loading = loadingField?.get() ?: false
            }
            if (dirty and 0x64L != 0L) {
                items = handler?.items
                L(2, items)
                // hasItems is false for a null list as well as for an empty one.
                hasItems = items != null && items.size > 0
            }
        }
        var volumeSymbol: String? = null
        var tradeSymbol: String? = null
        if (dirty and 0x180L != 0L) {
            if (dirty and 0x100L != 0L) {
                volumeSymbol = privateValue.resources.getString(
                    R.string.conclusion_volume_symbol,
                    coin?.dealCoinCode
                )
            }
            if (dirty and 0x80L != 0L) {
                tradeSymbol = privateValue.resources.getString(
                    R.string.conclusion_trade_symbol,
                    if (coin != null) coin.baseCoinCode else baseCoinCode
                )
            }
        }
        // With amounts visible, the label takes the deal coin's volume symbol; otherwise it takes
        // the base coin's trade symbol. For example, amountVisible true adds 0x100, so only
        // volumeSymbol is built and used.
        val symbolDirty = dirty and 0x5aL
        val amountSymbol = if (symbolDirty != 0L) {
            if (amountVisible) volumeSymbol else tradeSymbol
        } else {
            null
        }
        if (dirty and 0x50L != 0L) {
            (rootLayout as RelativeLayout).setOnClickListener(clickListener)
            BindingAdapters.setAdapter(recyclerView as PageRecyclerView2, adapter)
        }
        if (symbolDirty != 0L) {
            Base64Url.setText(privateValue, amountSymbol)
        }
        if (dirty and 0x48L != 0L) {
            Base64Url.setText(symbolText, priceSymbol)
        }
        if (dirty and 0x61L != 0L) {
            BindingAdapters.setVisibleOrGone(emptyView, loading)
        }
        // The list receives the view model itself only when the view model or everything changed.
        if (dirty and 0x60L != 0L) {
            val pageRecyclerView = recyclerView as PageRecyclerView2
            handler.log()
            pageRecyclerView.setObservable(handler)
        }
        // The list is shown only when it holds at least one item, and its items are replaced with
        // the current list.
        if (dirty and 0x64L != 0L) {
            BindingAdapters.setVisibleOrGone(recyclerView as PageRecyclerView2, hasItems)
            BindingAdapters.setItems(recyclerView as PageRecyclerView2, items)
        }
    }

    /**
     * Bit 16 marks the listener, the adapter and the amount label dirty.
     */
    fun setPriceItem(fragment: DailyConclusionFragment?) {
        priceItem = fragment
        synchronized(this) {
            dirtyFlags = 16L or dirtyFlags
        }
        notifyPropertyChanged(2)
        C()
    }

    /**
     * Bit 32 triggers the loading flag, the list's visibility and items, and the view-model hookup
     * of the list.
     */
    fun setOrderHandler(dailyConclusionViewModel: DailyConclusionViewModel?) {
        orderHandler = dailyConclusionViewModel
        synchronized(this) {
            dirtyFlags = 32L or dirtyFlags
        }
        notifyPropertyChanged(3)
        C()
    }
}
