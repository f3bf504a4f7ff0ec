package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.callaria.app.R
import com.callaria.app.data.model.Diligence

/** The due-diligence codes of a choice list (purpose, source of funds, owner), one row each with its title's first line. */
class bs0(context: Context, codes: List<Diligence.DueCode>) : ArrayAdapter<Diligence.DueCode>(context, 0, codes) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_select_dialog_two, parent, false)
        row.findViewById<CheckedTextView>(R.id.content_).text = getItem(position)?.title?.split("<br>")?.first()
        return row
    }
}
