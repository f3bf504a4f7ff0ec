package com.walletconnect

import android.content.res.Resources
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Helpers of the exchange screen: a query on the app database, and dp to pixels. */
object CommonUtils {
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor = DbQueries.query(db, sqLiteQuery)

    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
