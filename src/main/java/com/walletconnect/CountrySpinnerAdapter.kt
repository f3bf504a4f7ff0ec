/*
 * Adapts either a fixed array of text labels or an observable list of Country items for a spinner,
 * and the constructor used fixes the mode for the adapter's life. Mode 0 keeps ArrayAdapter's own
 * views and gives each row its position as a stable id. Mode 1 inflates its own row layout and
 * shows each country's nation text.
 */
package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

import com.callaria.app.R
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Country

class CountrySpinnerAdapter : ArrayAdapter<Any?> {

    /**
     * Set once by the constructor: 0 for the CharSequence array and 1 for the Country list.
     * getItemId, hasStableIds and getView all branch on it.
     */
    private val mode: Int

    /** Variant 0: backed by an array of CharSequence labels */
    constructor(
        context: Context,
        textViewResourceId: Int,
        objects: Array<CharSequence>
    ) : super(context, textViewResourceId, android.R.id.text1, objects) {
        this.mode = 0
    }

    /** Variant 1: works with FObservableArrayList of Country objects */
    constructor(
        context: Context,
        objects: FObservableArrayList<out Any>
    ) : super(context, 0, @Suppress("UNCHECKED_CAST") (objects as MutableList<Any?>)) {
        // The list is handed to ArrayAdapter with resource 0, so getView must build its own rows
        // in this mode.
        this.mode = 1
    }

    override fun getItemId(position: Int): Long {
        return when (mode) {
            0 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun hasStableIds(): Boolean {
        return when (mode) {
            0 -> true
            else -> super.hasStableIds()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            1 -> {
                // A null item falls back to Country(0), so a row is still drawn.
                val item = getItem(position) as Country? ?: Country(0)

                // A recycled row is reused. Otherwise item_select_dialog_two is inflated without
                // being attached to the parent.
                var row = convertView
                if (row == null) {
                    val inflater = LayoutInflater.from(context)
                    row = inflater.inflate(R.layout.item_select_dialog_two, parent, false)
                }

                val textView = row!!.findViewById<View>(R.id.content_) as CheckedTextView
                textView.text = item.getNation()

                row
            }

            else -> super.getView(position, convertView, parent)
        }
    }
}
