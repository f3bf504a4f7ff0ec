/*
 * Builds SQLite open helpers through the framework factory. It keeps the caller's database name
 * and callback but rebuilds the rest of the configuration: files go to the no-backup directory,
 * and data loss is allowed on recovery.
 */
package com.walletconnect

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

internal class DatabaseOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Each call creates a new framework factory, and any other settings in the incoming
        // configuration are dropped.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name)
                .callback(configuration.callback)
                .noBackupDirectory(true)
                .allowDataLossOnRecovery(true)
                .build()
        )
    }
}
