/*
 * Binds a trade screen layout of sixteen mapped views, five of them included sub-layouts with
 * their own bindings, to a TradeFragment and a TradeViewModel. Setters and observable or LiveData
 * change callbacks OR bits into dirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose bits are set. It then flushes
 * each child binding so that the fragment and model it was just given apply in the same pass.
 * invalidateAll, setLifecycleOwner and hasPendingBindings pass the call on to all five children.
 */
package com.walletconnect

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.callaria.app.R
import com.callaria.app.ui.order.TradeFragment
import com.callaria.app.ui.order.TradeViewModel
import com.callaria.app.ui.view.LoadingBar
import com.callaria.app.util.FPreference

/**
 * The mapped array is indexed by view position: INCLUDES puts the five child bindings at 9 to 13,
 * VIEW_IDS puts the two id-only views at 14 and 15, and the superclass receives its typed views by
 * those fixed indices.
 */
class FragmentTradeBinding private constructor(root: View, bindings: Array<Any?>) : TradeBinding(null, root, bindings[1] as AppCompatTextView, bindings[9] as CellExchangeBuyingBinding, bindings[5] as AppCompatTextView, bindings[12] as ContentFrameBinding, bindings[13] as ActionBinding, bindings[8] as LoadingBar, bindings[4] as AppCompatTextView, bindings[11] as CellExchangeQuickBinding, bindings[3] as AppCompatTextView, bindings[10] as CellExchangeSellingBinding, bindings[15] as LinearLayout, bindings[14] as NestedScrollView) {
    /**
     * Kept across passes and handed to the tab views as their click listener; stays null until a
     * pass runs with a non-null fragment.
     */
    var clickHandler: ClickHandler? = null

    // One bit per observed field and variable; 0x400 forces a full rebind.
    var dirtyFlags: Long = -1

    val buyTabRoot: View

    val priceLabel: AppCompatTextView

    /**
     * Runs the mapping over sixteen slots and delegates, so every view and child binding is
     * resolved before init runs.
     */
    constructor(root: View) : this(root, ViewDataBinding2.mapBindings(root, 16, INCLUDES, VIEW_IDS))

    init {

        titleView.setTag(null)

        // Links each included child back to this binding; the same is done for the other four
        // children below.
        headerBinding?.mContainingBinding = this

        nameView.setTag(null)

        inputBinding?.mContainingBinding = this

        actionBinding?.mContainingBinding = this

        (bindings[0] as FrameLayout).setTag(null)

        this.buyTabRoot = bindings[2] as View

        buyTabRoot.setTag(null)

        (bindings[6] as FrameLayout).setTag(null)

        this.priceLabel = bindings[7] as AppCompatTextView

        priceLabel.setTag(null)

        loadingBar.setTag(null)

        subtitleView.setTag(null)

        summaryBinding?.mContainingBinding = this

        amountView.setTag(null)

        detailBinding?.mContainingBinding = this

        // Tags the root with this binding so the binding can later be found from its root view.
        root.setTag(R.id.dataBinding, this)

        // Replaces the -1 initial flags with the full-rebind bit, so the first executeBindings
        // sets every view.
        invalidateAll()
    }

    /**
     * Checks its own bits first under the lock, then each child in turn, and returns true at the
     * first one with pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }

        if (detailBinding.hasPendingBindings()) {
            return true
        }

        if (summaryBinding.hasPendingBindings()) {
            return true
        }

        if (inputBinding.hasPendingBindings()) {
            return true
        }

        return actionBinding.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x400 alone is enough; every mask that executeBindings
            // tests includes 0x400.
            dirtyFlags = 0x400
        }

        headerBinding.invalidateAll()

        detailBinding.invalidateAll()

        summaryBinding.invalidateAll()

        inputBinding.invalidateAll()

        actionBinding.invalidateAll()

        // Children are invalidated first, so their own full rebind is queued before this one is
        // requested.
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)

        headerBinding.setLifecycleOwner(lifecycleOwner)

        detailBinding.setLifecycleOwner(lifecycleOwner)

        summaryBinding.setLifecycleOwner(lifecycleOwner)

        inputBinding.setLifecycleOwner(lifecycleOwner)

        actionBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps each registered observable slot to its dirty bit, 0x1 for slot 0 up to 0x80 for slot 7.
     * Only property id 0 marks the binding dirty; any other id or slot returns false and nothing
     * is scheduled.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = when (localFieldId) {
        0 -> onChangeModelFlag(fieldId)
        1 -> onChangeBuyingState(fieldId)
        2 -> onChangeModelPrice(fieldId)
        3 -> onChangeSellingState(fieldId)
        4 -> onChangeKeypadState(fieldId)
        5 -> onChangeQuickState(fieldId)
        6 -> onChangeQuickTab(fieldId)
        7 -> {
            var changed = false
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80
                    changed = true
                }
            }
            changed
        }
        else -> false
    }

    fun onChangeBuyingState(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            true
        }
        else -> false
    }

    fun onChangeKeypadState(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            true
        }
        else -> false
    }

    fun onChangeModelFlag(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            true
        }
        else -> false
    }

    fun onChangeModelPrice(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            true
        }
        else -> false
    }

    fun onChangeQuickState(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            true
        }
        else -> false
    }

    fun onChangeQuickTab(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
            }
            true
        }
        else -> false
    }

    fun onChangeSellingState(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
            }
            true
        }
        else -> false
    }

    /**
     * Id 2 takes the fragment and id 3 the view model; any other id is refused with false. A value
     * of the wrong type fails the cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                tradeFragment = variable as TradeFragment?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100
                }
                notifyPropertyChanged(2)
                requestRebind()
                return true
            }
            3 -> {
                setViewModel(variable as TradeViewModel?)
                return true
            }
        }
        return false
    }

    // Setters
    fun setViewModel(model: TradeViewModel?) {
        this.tradeViewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * The flags are read and zeroed in one locked step, so a change that lands during this pass
     * sets fresh bits and is handled by the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fragment = tradeFragment
        val model = tradeViewModel
        // Read only on a full rebind; otherwise it stays null and priceLabel is left as it is.
        val modelPrice = if (dirtyFlags and 0x400L != 0L) FPreference.serverVersion.toString() else null
        var fragment1: ClickHandler? = null
        // A handler is set up only when the fragment or a full rebind is dirty and the fragment is
        // non-null. A null fragment leaves fragment1 null, and the listeners below are cleared.
        if (!(dirtyFlags and 0x500L == 0.toLong() || fragment == null)) {
            var clickHandler: ClickHandler? = this.clickHandler
            // One ClickHandler is made once and kept; later passes only swap its target.
            if (clickHandler == null) {
                clickHandler = ClickHandler(5)
                this.clickHandler = clickHandler
            }
            clickHandler.target = fragment
            fragment1 = clickHandler
        }
        var numR2: Boolean = false
        var enableSell: Boolean = false
        var enableBuy: Boolean = false
        var numR3: Boolean = false
        var highlight: Boolean = false
        var justifyBoth: Boolean = false
        var modelIsLoading: Boolean = false
        // 0x615 combines the full, model, loading, page index and fee bits; it gates the reads,
        // and each inner mask re-registers and reads only its own source.
        if (dirtyFlags and 0x615L != 0L) {
            if (dirtyFlags and 0x601L != 0L) {
                val isLoading = model?.loading
                // Re-registering at slot 0 lets a changed model's loading field drive
                // onFieldChange slot 0.
                updateRegistration(0, isLoading)
                modelIsLoading = isLoading?.get() ?: false
            }
            if (dirtyFlags and 0x604L != 0L) {
                val pageIndex = model?.pageIndex
                updateLiveDataRegistration(2, pageIndex)
                // For example, a value of 2 sets only enableBuy, so later only subtitleView turns
                // bold; a value outside 0 to 3 leaves all four tabs normal.
                val index = ViewDataBinding2.safeUnbox(pageIndex?.value as Int?)
                enableBuy = index == 2
                enableSell = index == 1
                numR3 = index == 3
                justifyBoth = index == 0
            }
            if (dirtyFlags and 0x610L != 0L) {
                val isEnable = model?.feeEnabled
                updateRegistration(4, isEnable)
                highlight = isEnable?.get() ?: false
                // When enabled, only subtitleView stays shown; titleView, buyTabRoot and amountView
                // are hidden. When not enabled, the reverse.
                numR2 = !highlight
            }
        }
        if (dirtyFlags and 0x604L != 0L) {
            // Style 1 (bold) marks the selected tab, 0 (normal) the others.
            titleView.setTypeface(null, if (justifyBoth) 1 else 0)
            nameView.setTypeface(null, if (numR3) 1 else 0)
            subtitleView.setTypeface(null, if (enableBuy) 1 else 0)
            amountView.setTypeface(null, if (enableSell) 1 else 0)
        }
        // Covers a fragment change or a full rebind; the children get the fragment too, and they
        // apply it when they are flushed at the end.
        if (dirtyFlags and 0x500L != 0L) {
            titleView.setOnClickListener(fragment1)
            headerBinding.setFragment(fragment)
            nameView.setOnClickListener(fragment1)
            subtitleView.setOnClickListener(fragment1)
            summaryBinding.setFragment(fragment)
            amountView.setOnClickListener(fragment1)
            detailBinding.setFragment(fragment)
        }
        if (dirtyFlags and 0x610L != 0L) {
            BindingAdapters.setVisibleOrGone(titleView, numR2)
            BindingAdapters.setVisibleOrGone(buyTabRoot, numR2)
            BindingAdapters.setVisibleOrGone(subtitleView, highlight)
            BindingAdapters.setVisibleOrGone(amountView, numR2)
        }
        // Children get the new model only when the model bit or full rebind is set; a field change
        // alone such as page index leaves them untouched.
        if (dirtyFlags and 0x600L != 0L) {
            headerBinding.setViewModel(model)

            summaryBinding.setViewModel(model)

            detailBinding.setViewModel(model)
        }
        if (dirtyFlags and 0x400L != 0L) {
            TextBindingAdapter.setText(priceLabel, modelPrice)
            // The text is set from the preference on each full rebind, but the label is kept gone.
            BindingAdapters.setVisibleOrGone(priceLabel, false)
        }
        // Example: if only 0x4 is set, this block and the visibility blocks are skipped and only
        // the tab typefaces change.
        if (dirtyFlags and 0x601L != 0L) {
            BindingAdapters.setVisibleOrGone(loadingBar, modelIsLoading)
        }
        // Flushed after their setters above, so a new fragment or model reaches the child views in
        // this same pass.
        headerBinding.executePendingBindings()

        detailBinding.executePendingBindings()

        summaryBinding.executePendingBindings()

        inputBinding.executePendingBindings()

        actionBinding.executePendingBindings()
    }

    companion object {

        @JvmField
        val INCLUDES = IncludedLayouts(16).apply {
            setIncludes(0, intArrayOf(13), arrayOf("view_number_keypad"), intArrayOf(R.layout.view_number_keypad))
            setIncludes(6, intArrayOf(9, 10, 11, 12), arrayOf("cell_exchange_buying", "cell_exchange_selling", "cell_exchange_quick", "fragment_container"), intArrayOf(R.layout.cell_exchange_buying, R.layout.cell_exchange_selling, R.layout.cell_exchange_quick, R.layout.fragment_container))
        }

        @JvmField
        val VIEW_IDS = SparseIntArray().apply {

            put(R.id.trade_list_, 14)

            put(R.id.trade_layout_, 15)
        }
    }
}
