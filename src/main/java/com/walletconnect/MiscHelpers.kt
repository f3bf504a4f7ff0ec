package com.walletconnect

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Assorted helpers: Room queries, chart colours, dp to pixels, HTML text. */
object MiscHelpers {
    /** Room's DBUtil.query. */
    @JvmStatic
    fun runQuery(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = query(db, sqLiteQuery, false, null)

    /** A chart colour by index (the pie's slices and their legend). */
    @JvmStatic
    fun chartColor(context: Context?, index: Int): Int = PieChartPalette.color(context, index)

    /** dp to pixels. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Text from HTML. */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
