package com.walletconnect

import android.content.res.Resources
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Helpers of the exchange screen: a query on the app database, and dp to pixels. */
object CommonUtils {
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = query(db, sqLiteQuery, false, null)

    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
