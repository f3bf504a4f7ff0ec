/*
 * Shows Diligence.DueCode items as dialog list rows, putting each item's title, passed through
 * TextFormatter.format, into the content_ CheckedTextView of item_select_dialog_two.
 */
package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.callaria.app.R
import com.callaria.app.data.model.Diligence

class DueCodeAdapter(context: Context, data: java.util.ArrayList<Diligence.DueCode>) :
    ArrayAdapter<Diligence.DueCode>(context, 0, data) {

    override fun getView(position: Int, currentItemView: View?, parent: ViewGroup): View {
        // A missing item falls back to an empty DueCode, so a row is still drawn.
        val currentItem = getItem(position) ?: Diligence.DueCode()
        // A recycled row view is reused and only inflated when none is given.
        val v = currentItemView ?: LayoutInflater.from(context).inflate(R.layout.item_select_dialog_two, parent, false)
        v.findViewById<CheckedTextView>(R.id.content_).text = TextFormatter.format(currentItem.title)
        return v
    }
}
