/*
 * Binds a daily-price header layout: a close button, two labels built from the selected coin's
 * codes, a loading bar and a paged record list. Each setter and observable callback ORs a bit into
 * dirtyFlags under the instance lock. d() takes and clears those bits in one step, then updates
 * only the views whose inputs changed. The fragment supplies the click target and a new
 * RecordAdapter, and the view model supplies the loading flag and the item list. v() marks
 * everything dirty with bit 0x20, which every mask in d() includes, so the first pass refreshes
 * every view.
 */
package com.walletconnect

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.DailyPriceViewModel
import com.callaria.app.ui.view.LoadingBar
import com.callaria.app.ui.view.PageRecyclerView2
import kotlin.jvm.internal.Intrinsics

/**
 * The slots filled by mapBindings are: 0 root frame, 1 image, 2 and 3 labels, 4 recycler, 5
 * loading bar and 6 text.
 */
class TradeHeaderBinding private constructor(view: View, bindings: Array<Any?>) : DailyPriceBinding(
    null,
    view,
    bindings[6] as AppCompatTextView?,
    bindings[1] as AppCompatImageView?,
    bindings[5] as LoadingBar?,
    bindings[4] as PageRecyclerView2?
) {
    /**
     * Created lazily on the first pass with a fragment, then reused with its target updated.
     */
    @JvmField
    var clickListener: ClickHandler? = null

    /**
     * Starts with every bit set, and init's call to v() then narrows it to the all-views bit.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val closingPriceText: AppCompatTextView

    @JvmField
    val volumeText: AppCompatTextView

    /**
     * Requests seven slots, and viewsWithIds places the date view in slot 6.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 7, null, viewsWithIds))

    /**
     * Clears the tag on each bound view, then tags the root with this binding under
     * R.id.dataBinding.
     */
    init {
        (imageView as AppCompatImageView).setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        closingPriceText = bindings[2] as AppCompatTextView
        closingPriceText.setTag(null)
        volumeText = bindings[3] as AppCompatTextView
        volumeText.setTag(null)
        loadingBar.setTag(null)
        (recyclerView as PageRecyclerView2).setTag(null)
        view.setTag(R.id.dataBinding, this)
        v()
    }

    /**
     * Ids 1, 2 and 3 set the coin, fragment and view model and mark bits 0x4, 0x8 and 0x10; any
     * other id returns false.
     */
    override fun I(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            coin = value as ExchangeCoin?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(1)
            C()
        } else if (2 == variableId) {
            setViewModel(value as DailyPriceFragment?)
        } else if (3 == variableId) {
            setOrderObservable(value as DailyPriceViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only field 0 marks the loading bit; other field changes are ignored.
     */
    fun onChangeFragmentViewModelLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun setViewModel(fragment: DailyPriceFragment?) {
        viewModel = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(2)
        C()
    }

    fun setOrderObservable(observable: DailyPriceViewModel?) {
        orderObservable = observable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(3)
        C()
    }

    // Dirty bits: 0x1 loading, 0x2 items, 0x4 coin, 0x8 viewModel, 0x10 orderObservable, 0x20 all.
    override fun d() {
        // Taking and clearing the bits together means a change made during the pass is marked
        // again for the next pass.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val coin = this.coin as ExchangeCoin?
        val fragment = viewModel as DailyPriceFragment?
        val observable = orderObservable as DailyPriceViewModel?
        val coinFlags = 0x24L and flags
        var listVisible = true
        var isLoading = false
        var list: FObservableArrayList<*>? = null
        val volumeLabel: String?
        val closingPriceLabel: String?
        if (coinFlags != 0L) {
            val dealCoinCode: String?
            val baseCoinCode: String?
            if (coin != null) {
                dealCoinCode = coin.dealCoinCode
                baseCoinCode = coin.baseCoinCode
            } else {
                baseCoinCode = null
                dealCoinCode = null
            }
            // A null coin formats both labels with null codes rather than skipping them.
            volumeLabel = volumeText.resources.getString(R.string.transaction_volume_symbol, dealCoinCode)
            closingPriceLabel = closingPriceText.resources.getString(R.string.closing_price_symbol, baseCoinCode)
        } else {
            closingPriceLabel = null
            volumeLabel = null
        }
        // 0x28 means the fragment or everything changed.
        val fragmentFlags = 0x28L and flags
        var listener: ClickHandler?
        val adapter: RecordAdapter?
        if (fragmentFlags != 0L && fragment != null) {
            listener = clickListener
            if (listener == null) {
                listener = ClickHandler(29)
                clickListener = listener
            }
            listener.target = fragment
            // A new adapter is built on every pass where the fragment bits are set.
            adapter = RecordAdapter(fragment.requireContext(), 1)
        } else {
            listener = null
            adapter = null
        }
        // 0x33 covers the loading, items, view model and all bits.
        if ((flags and 0x33L) != 0L) {
            // 0x31 covers loading, view model and all; without a view model, loading reads as
            // false.
            if ((flags and 0x31L) != 0L) {
                val loadingField: ObservableBoolean? = if (observable != null) {
                    observable.loading
                } else {
                    null
                }
                // Slot 0 is the one z treats as the loading boolean.
                N(0, loadingField)
                isLoading = if (loadingField != null) {
                    loadingField.get()
                } else {
                    false
                }
            } else {
                isLoading = false
            }
            if ((flags and 0x32L) != 0L) {
                if (observable != null) {
                    list = observable.items
                }
                // Slot 1 is the one z treats as the item list.
                L(1, list)
                // A missing or empty list hides the recycler; a null view model gives a null list,
                // so the list is hidden.
                if (list == null || list.size <= 0) {
                    listVisible = false
                }
            } else {
                listVisible = false
            }
        } else {
            listVisible = false
        }
        // Listener and adapter are applied together, only when the fragment bits changed.
        if (fragmentFlags != 0L) {
            (imageView as AppCompatImageView).setOnClickListener(listener)
            BindingAdapters.setAdapter(recyclerView as PageRecyclerView2, adapter)
        }
        if (coinFlags != 0L) {
            Base64Url.setText(closingPriceText, closingPriceLabel)
            Base64Url.setText(volumeText, volumeLabel)
        }
        if ((flags and 0x31L) != 0L) {
            BindingAdapters.setVisible(loadingBar, isLoading)
        }
        // 0x30 means the view model or everything changed.
        if ((0x30L and flags) != 0L) {
            val recycler = recyclerView as PageRecyclerView2
            Intrinsics.checkNotNullParameter(recycler, "recyclerView")
            // The view model must be set before any pass with bit 0x10 or 0x20.
            Intrinsics.checkNotNullParameter(observable, "observable")
            Logger.checkValue(observable)
            recycler.setObservable(observable!!)
        }
        // Visibility and items are applied together so the list shows only when it has content.
        if ((flags and 0x32L) != 0L) {
            BindingAdapters.setVisible(recyclerView as PageRecyclerView2, listVisible)
            BindingAdapters.setItems(recyclerView as PageRecyclerView2, list)
        }
    }

    /**
     * Reports pending work while any dirty bit is still set.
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
     * Replaces the pending bits with 0x20 alone; every mask in d() includes it, so nothing is
     * lost.
     */
    override fun v() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        C()
    }

    /**
     * Local field 0 is the loading boolean and 1 is the item list; other ids return false.
     */
    override fun z(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            value as ObservableArrayList<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        value as ObservableBoolean?
        return onChangeFragmentViewModelLoading(fieldId)
    }

    /**
     * Only the date view is mapped here, into slot 6.
     */
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.date_, 6)
        }
    }
}
