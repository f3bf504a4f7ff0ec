package com.walletconnect

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list adapters: the rows' items (filled through setItems), one row type per
 * adapter; subclasses inflate the row binding and bind an item to it.
 */
abstract class ItemListAdapter2(val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    val items = ArrayList<Any?>()

    fun getItem(position: Int): Any? = items[position]

    override fun getItemCount(): Int = items.size

    abstract fun onCreateViewHolder(parent: RecyclerView): BaseViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        onCreateViewHolder(parent as RecyclerView)
}
