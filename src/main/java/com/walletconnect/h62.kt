package com.walletconnect

import android.content.Context
import android.database.DataSetObserver

/**
 * The popup notices' pager adapter (NoticePagerAdapter) under its short name: d = the notices,
 * a.notifyChanged() tells the pager they changed, b = an extra observer of the list (none).
 */
class h62(context: Context) : NoticePagerAdapter(context) {
    val d: ArrayList<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = boards as ArrayList<Any?>

    inner class Changes {
        fun notifyChanged() = notifyDataSetChanged()
    }

    val a = Changes()

    var b: DataSetObserver? = null
}
