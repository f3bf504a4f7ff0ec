/*
 * Binds an asset-status layout to an AssetStatusViewModel and an InvestmentFragment, turning the
 * view model's decimal values into formatted texts, text colors, an arrow icon and visibility.
 * Pending work is kept as bits in mDirtyFlags: 0x1 to 0x40 for the seven sources registered under
 * local field ids 0 to 6, 0x80 for a new fragment, 0x100 for a new view model and 0x200 for a full
 * refresh. onFieldChange and the setters only record bits, and the setters then request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads the sources and updates
 * only the views whose masks match. The sign of profitAmount picks the style: red with the up icon
 * when positive, blue with the down icon when negative, and black with the zero icon otherwise.
 */
package com.walletconnect

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.chart.view.PieChartView
import com.callaria.app.ui.main.investment.AssetStatusViewModel
import com.callaria.app.ui.main.investment.InvestmentFragment
// The observed fields are the view model's live values (MutableLiveData); the casts of onFieldChange only name them.
import java.lang.Object as ObservableString
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The view array is split by slot: slots 1, 10 to 15 and 17 to 19 go to the base class, and slots
 * 0 and 2 to 9 are read in init.
 */
class AssetStatusBinding2 private constructor(
    v: View, os: Array<Any?>
) : ViewDataBinding4(null, v, os[18] as PieChartView, os[19] as LinearLayout, os[17] as LinearLayout,
    os[1] as AppCompatTextView,
    os[10] as LinearLayout,
    os[11] as AppCompatImageView,
    os[15] as LinearLayout,
    os[13] as AppCompatCheckBox,
    os[14] as AppCompatImageView,
    os[12] as LinearLayout) {

    /**
     * Builds the 20-slot array from the root view, passing sViewsWithIds so the five ids listed in
     * the companion land in slots 15 to 19.
     */
    constructor(v: View) : this(v, BindingBase.mapBindings(v, 20, null, sViewsWithIds))

    /**
     * Cached so that every rebind reuses one ClickRouter and only points it at the current
     * fragment.
     */
    var mStatusClick: ClickRouter? = null
    /**
     * Cached the same way, with its target set to the current view model.
     */
    var mSwitchListener: CheckedChangeDispatcher? = null
    /**
     * Guarded by synchronized(this). It starts with all bits set, but init replaces that with
     * 0x200 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These views come from slots 2 to 9 in the order declared.
     */
    val titleText: AppCompatTextView
    val arrowIcon: AppCompatImageView
    val percentText: AppCompatTextView
    val amountText: AppCompatTextView
    val changeLayout: LinearLayout
    val valueText: AppCompatTextView
    val profitText: AppCompatTextView
    val yieldText: AppCompatTextView

    init {
        // The tag is cleared on each bound view, and then the root stores this binding under
        // R.id.dataBinding.
        headerText.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        titleText = os[2] as AppCompatTextView
        titleText.setTag(null)
        arrowIcon = os[3] as AppCompatImageView
        arrowIcon.setTag(null)
        percentText = os[4] as AppCompatTextView
        percentText.setTag(null)
        amountText = os[5] as AppCompatTextView
        amountText.setTag(null)
        changeLayout = os[6] as LinearLayout
        changeLayout.setTag(null)
        valueText = os[7] as AppCompatTextView
        valueText.setTag(null)
        profitText = os[8] as AppCompatTextView
        profitText.setTag(null)
        yieldText = os[9] as AppCompatTextView
        yieldText.setTag(null)
        headerLayout.setTag(null)
        headerIcon.setTag(null)
        switchCheckBox.setTag(null)
        actionIcon.setTag(null)
        listLayout.setTag(null)
        v.setTag(R.id.dataBinding, this)
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x200, which every
            // mask tested against the stored bits includes, so one full pass covers them.
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 2 takes the fragment and id 3 the view model. Any other id returns false, and a value of
     * the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            2 -> setFragment(variable as InvestmentFragment?)
            3 -> setViewModel(variable as AssetStatusViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Each local id i from 0 to 6 sets bit 1 shl i, but only when fieldId is 0; other field ids,
     * and unknown local ids, return false without touching the flags. The ids match the
     * registrations in executeBindings: 0 profitRate, 1 and 3 profitAmount, 2 observableWallets, 4
     * purchaseAmount, 5 totalAsset, 6 evalAmount.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, broadcast: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                broadcast as ObservableString?
                return onChangeTotalFlag(fieldId)
            }
            1 -> {
                broadcast as ObservableString?
                return onChangeAmountFlag(fieldId)
            }
            2 -> {
                broadcast as ObservableArrayList<*>?
                return onChangeListFlag(fieldId)
            }
            3 -> {
                broadcast as ObservableString?
                return onChangeRateFlag(fieldId)
            }
            4 -> {
                broadcast as ObservableString?
                return onChangeChartFlag(fieldId)
            }
            5 -> {
                broadcast as ObservableString?
                return onChangeViewModelFlag(fieldId)
            }
            6 -> {
                broadcast as ObservableString?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Sets bit 0x1 for local field 0, which is profitRate despite the method name.
     */
    fun onChangeTotalFlag(fieldId: Int): Boolean  {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Sets bit 0x2 for local field 1, the profitAmount that drives the bracketed change, the
     * colors and the icon.
     */
    fun onChangeAmountFlag(fieldId: Int): Boolean  {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Sets bit 0x4 for local field 2, the wallet list.
     */
    fun onChangeListFlag(fieldId: Int): Boolean  {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Sets bit 0x8 for local field 3, the profitAmount shown in profitText.
     */
    fun onChangeRateFlag(fieldId: Int): Boolean  {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Sets bit 0x10 for local field 4, purchaseAmount.
     */
    fun onChangeChartFlag(fieldId: Int): Boolean  {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Sets bit 0x20 for local field 5, totalAsset.
     */
    fun onChangeViewModelFlag(fieldId: Int): Boolean  {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Bit 0x80 re-runs only the click wiring, through mask 0x280.
     */
    override fun setFragment(variable: InvestmentFragment?) {
        this.mFragment = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Bit 0x100 is part of every view-model mask (0x3xx), so a new view model re-reads and
     * re-registers all seven sources and retargets the switch listener.
     */
    override fun setViewModel(variable: AssetStatusViewModel?) {
        this.mViewModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun executeBindings() {
        // Bits are read and cleared in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val fragment = this.mFragment
        val viewModel = this.mViewModel
        var clickRouter: ClickRouter? = null
        // With a null fragment, clickRouter stays null, and the click listeners set below are
        // cleared.
        if (dirtyFlags and 0x280L != 0L && fragment != null) {
            clickRouter = mStatusClick
            if (clickRouter == null) {
                clickRouter = ClickRouter(7)
                mStatusClick = clickRouter
            }
            clickRouter.target = fragment
        }
        var percentValue: String? = null
        var changeSign = 0
        var isUp = false
        var amountValue: String? = null
        var checkedListener: CheckedChangeDispatcher? = null
        var profitValue: String? = null
        var yieldValue: String? = null
        var titleValue: String? = null
        var valueValue: String? = null
        var hasValue = false
        var hasItems = false
        // All view-model work is skipped unless a source bit, a new view model or a full refresh
        // is pending.
        if (dirtyFlags and 0x37FL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val rateData = viewModel?.profitRate
                // The source is re-registered on each pass, so id 0 always follows the current
                // view model's profitRate.
                updateLiveDataRegistration(0, rateData)
                val rate = rateData?.getValue() as BigDecimal?
                // Rate is shown as a percentage with two decimals and a sign for gains
                val percent = rate?.multiply(BigDecimal.valueOf(100L))
                // For example, a rate of 0.1234 gives 12.3400, which formats as 12.34% and then
                // becomes +12.34%. A rate of -0.05 gives -5.00%, zero gives 0.00% with no sign,
                // and a null rate leaves the text null.
                percentValue = if (percent == null) null else DecimalFormat("#,##0.00").format(percent) + "%"
                if (percent != null && percent.compareTo(BigDecimal.ZERO) > 0) {
                    percentValue = StringUtil.concat("+", percentValue)
                }
            }
            val changeDirty = dirtyFlags and 0x302L
            if (changeDirty != 0L) {
                val changeData = viewModel?.profitAmount
                updateLiveDataRegistration(1, changeData)
                val change = changeData?.getValue() as BigDecimal?
                if (viewModel != null) {
                    // changeSign is -1, 0 or 1. It stays 0 when the view model or the change is
                    // null, and 0 selects the zero style.
                    changeSign = change?.compareTo(BigDecimal.ZERO) ?: 0
                }
                // Grouped with commas and no decimals: a scaled value of 1234567 shows as
                // 1,234,567 and then +1,234,567. A null change gives an empty string, which is
                // still passed into the bracket string resource.
                var formatted = if (change == null) "" else DecimalFormat("#,###").format(DecimalUtils.scale(change, 0))
                if (change != null && change.compareTo(BigDecimal.ZERO) > 0) {
                    formatted = StringUtil.concat("+", formatted)
                }
                isUp = changeSign > 0
                amountValue = amountText.resources.getString(R.string.bracket, formatted)
                if (changeDirty != 0L) {
                    // The bits added here exist only in this pass's local copy. For a change that
                    // is not positive, 0x144000 switches on the color and icon block below, while
                    // the positive case is handled after that block.
                    if (isUp) {
                        dirtyFlags = dirtyFlags or 0x288000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x144000L
                    }
                }
            }
            // A null view model leaves the listener null, which then clears the checkbox listener.
            if (dirtyFlags and 0x300L != 0L && viewModel != null) {
                checkedListener = mSwitchListener
                if (checkedListener == null) {
                    checkedListener = CheckedChangeDispatcher(14)
                    mSwitchListener = checkedListener
                }
                checkedListener.target = viewModel
            }
            if (dirtyFlags and 0x304L != 0L) {
                val items = viewModel?.observableWallets
                updateRegistration(2, items)
                hasItems = !(items?.isEmpty() ?: false)
            }
            if (dirtyFlags and 0x308L != 0L) {
                val profitData = viewModel?.profitAmount
                updateLiveDataRegistration(3, profitData)
                // The same profitAmount feeds both the bracketed change (id 1) and this text (id
                // 3).
                profitValue = DecimalUtils.formatAmount(profitData?.getValue() as BigDecimal?)
            }
            if (dirtyFlags and 0x310L != 0L) {
                val yieldData = viewModel?.purchaseAmount
                updateLiveDataRegistration(4, yieldData)
                yieldValue = DecimalUtils.formatAmount(yieldData?.getValue() as BigDecimal?)
            }
            if (dirtyFlags and 0x320L != 0L) {
                val titleData = viewModel?.totalAsset
                updateLiveDataRegistration(5, titleData)
                titleValue = DecimalUtils.formatAmount(titleData?.getValue() as BigDecimal?)
            }
            if (dirtyFlags and 0x340L != 0L) {
                val valueData = viewModel?.evalAmount
                updateLiveDataRegistration(6, valueData)
                val value = valueData?.getValue() as BigDecimal?
                valueValue = DecimalUtils.formatValue(value)
                // For example, an evalAmount of 0 or null passes false to setVisibleOrGone for
                // changeLayout, while 0.01 passes true.
                hasValue = value != null && value.compareTo(BigDecimal.ZERO) > 0
            }
        }
        var amountColor = 0
        var rateColor = 0
        var drawable: Drawable? = null
        // Colors and arrow for a change that is not positive
        if (dirtyFlags and 0x144000L != 0L) {
            // For example, a change of -3 gives changeSign -1, so both the amount and percent
            // texts get blue_500 and the icon becomes ic_price_down. A zero change uses black_700
            // and ic_price_zero.
            val isDown = changeSign < 0
            if (dirtyFlags and 0x100000L != 0L) {
                dirtyFlags = dirtyFlags or (if (isDown) 0x800L else 0x400L)
            }
            if (dirtyFlags and 0x40000L != 0L) {
                dirtyFlags = dirtyFlags or (if (isDown) 0x2000L else 0x1000L)
            }
            if (dirtyFlags and 0x4000L != 0L) {
                dirtyFlags = dirtyFlags or (if (isDown) 0x20000L else 0x10000L)
            }
            if (dirtyFlags and 0x100000L != 0L) {
                amountColor = BindingBase.getColorFromResource(
                    amountText,
                    if (isDown) R.color.blue_500 else R.color.black_700
                )
            }
            if (dirtyFlags and 0x40000L != 0L) {
                rateColor = if (isDown) {
                    BindingBase.getColorFromResource(percentText, R.color.blue_500)
                } else {
                    BindingBase.getColorFromResource(percentText, R.color.black_700)
                }
            }
            if (dirtyFlags and 0x4000L != 0L) {
                drawable = if (isDown) {
                    AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_price_down)
                } else {
                    AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_price_zero)
                }
            }
        }
        // Colors and the icon are applied only under mask 0x302. The percent color therefore
        // follows the sign of profitAmount, not profitRate, and a profitRate change alone leaves
        // the percent color as it was.
        val changeFlags = dirtyFlags and 0x302L
        var rateTextColor = 0
        var amountTextColor = 0
        if (changeFlags != 0L) {
            if (isUp) {
                drawable = AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_price_up)
            }
            // A positive change makes both texts red_500 with ic_price_up. The block above did not
            // run in this case, so rateColor and amountColor are unused here.
            rateTextColor = if (isUp) BindingBase.getColorFromResource(percentText, R.color.red_500) else rateColor
            amountTextColor = if (isUp) BindingBase.getColorFromResource(amountText, R.color.red_500) else amountColor
        } else {
            drawable = null
        }
        // Under mask 0x280 (new fragment or full refresh), one router handles clicks on all four
        // views.
        if (dirtyFlags and 0x280L != 0L) {
            headerText.setOnClickListener(clickRouter)
            headerLayout.setOnClickListener(clickRouter)
            headerIcon.setOnClickListener(clickRouter)
            actionIcon.setOnClickListener(clickRouter)
        }
        if (dirtyFlags and 0x320L != 0L) {
            TextBindingAdapter.setText(titleText, titleValue)
        }
        if (changeFlags != 0L) {
            arrowIcon.setImageDrawable(drawable)
            percentText.setTextColor(rateTextColor)
            amountText.setTextColor(amountTextColor)
            TextBindingAdapter.setText(amountText, amountValue)
        }
        if (dirtyFlags and 0x301L != 0L) {
            TextBindingAdapter.setText(percentText, percentValue)
        }
        if (dirtyFlags and 0x340L != 0L) {
            BindingAdapters.setVisibleOrGone(changeLayout, hasValue)
            TextBindingAdapter.setText(valueText, valueValue)
        }
        if (dirtyFlags and 0x308L != 0L) {
            TextBindingAdapter.setText(profitText, profitValue)
        }
        if (dirtyFlags and 0x310L != 0L) {
            TextBindingAdapter.setText(yieldText, yieldValue)
        }
        // The switch listener is rebound only when the view model changes or on a full refresh.
        if (dirtyFlags and 0x300L != 0L) {
            switchCheckBox.setOnCheckedChangeListener(checkedListener)
        }
        if (dirtyFlags and 0x304L != 0L) {
            BindingAdapters.setVisibleOrInvisible(listLayout, hasItems)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.portfolio_layout_, 15)
            sViewsWithIds.put(R.id.portfolio_arrow_, 16)
            sViewsWithIds.put(R.id.chart_layout_, 17)
            sViewsWithIds.put(R.id.chart_, 18)
            sViewsWithIds.put(R.id.chart_item_layout_, 19)
        }
    }
}
