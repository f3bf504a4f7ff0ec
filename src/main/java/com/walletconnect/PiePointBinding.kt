/*
 * Binds a PiePoint to a row, writing its name and its value as a percentage into two text views.
 * Setters mark dirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * the flags under the same lock. Slot 3 of the mapped views, the view with id mark_, goes to the
 * base as an ImageView.
 */
package com.walletconnect

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.callaria.app.R
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import java.text.DecimalFormat

class PiePointBinding private constructor(view: View, bindings: Array<Any?>) :
    BasePiePointBinding(
        null,
        view,
        bindings[3] as ImageView,
    ) {
    // bit 0: point changed, bit 1: full rebind requested
    var dirtyFlags: Long = -1
    val nameView = bindings[1] as AppCompatTextView
    val valueView = bindings[2] as AppCompatTextView

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 4, null, ID_VALUES))

    init {
        (bindings[0] as LinearLayout).setTag(null)
        nameView.setTag(null)
        valueView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        val b = 1 == variableId
        if (b) {
            setPoint(variable as PiePoint?)
        }
        return b
    }

    override fun setPoint(Point: PiePoint?) {
        this.point = Point
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun executeBindings() {
        val j: Long
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0
        }
        val Point = this.point
        var st: String? = null
        var str: String? = null
        // Mask 3 covers both a point change and a full rebind, and a null point clears both texts.
        // For example, a value of 12.5f gives "12.50%", using the default locale's decimal
        // separator.
        if (j and 3 != 0L) {
            if (Point != null) {
                st = Point.name
                str = DecimalFormat("#0.00").format(Point.value) + "%"
            }
        }
        if (j and 3 != 0L) {
            TextViewBindingAdapter.setText(nameView, st)
            TextViewBindingAdapter.setText(valueView, str)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                return true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces any pending bit, but bit 1 alone still
            // passes the mask 3 check.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean = false

    companion object {
        @JvmField
        val ID_VALUES: SparseIntArray = SparseIntArray().apply {
            put(R.id.mark_, 3)
        }
    }
}
