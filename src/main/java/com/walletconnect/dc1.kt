package com.walletconnect

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Helpers the app calls under this short name. */
object dc1 {
    /** Room's DBUtil.query. */
    @JvmStatic
    fun C(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = query(db, sqLiteQuery, false, null)

    /** A chart colour by index (the pie's slices and their legend). */
    @JvmStatic
    fun m(context: Context?, index: Int): Int = PieChartPalette.color(context, index)

    /** dp to pixels. */
    @JvmStatic
    fun O(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Text from HTML. */
    @JvmStatic
    fun N(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
