package com.walletconnect

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row: the row view is its binding's root. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
