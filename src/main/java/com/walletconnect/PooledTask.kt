/*
 * Gathers twelve numbered background jobs and a fallback into one Callable, chosen by the kind
 * given at construction. call() routes kinds 0, 1, 3, 4, 5, 9 and 11 to run(), which does database
 * writes inside a transaction, runs a Runnable, or hands a String to the crash reporter. Kind 2
 * reads rows into ExchangeCoin objects, and kinds 6 to 8 answer measurement consent and app
 * queries. Kind 10 and any kind above 11 go to sendOrDeleteCrashReports. owner and argument are
 * untyped and cast per kind, so a wrong pairing fails at the cast.
 */
package com.walletconnect

import android.os.Bundle
import android.util.Log

import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Market
import com.google.android.gms.measurement.internal.zzam
import com.google.android.gms.measurement.internal.zzih
import com.google.android.gms.measurement.internal.zzo
import com.google.firebase.crashlytics.internal.common.a as CrashlyticsController

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Runs one of several queued jobs, picked by [kind], on [owner] with [argument].
 */
internal class PooledTask(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : Callable<Any?> {
    /**
     * Only kind 2 keeps a SqlQuery in argument, so recycling it is the only cleanup; for every
     * other kind the call does nothing. The result rows themselves are closed inside call().
     */
    fun finalize() {
        when (kind) {
            2 -> {
                (argument as SqlQuery).recycle()
            }
        }
    }

    /**
     * Results are null for kinds routed through run(), a List of ExchangeCoin for kind 2, a zzam
     * for kind 6, whatever the store or instance-id lookup returns for kinds 7 and 8, and a
     * PendingTask for kind 10 and the fallback.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                run()
                return null
            }
            1 -> {
                run()
                return null
            }
            2 -> {
                // Runs the SqlQuery against owner's api. The rows are closed in the finally below,
                // so they are released even when a column lookup or a parse throws.
                val db = DbQueries.query(
                    (owner as CompletableTasks)
                        .api, argument as SqlQuery
                )
                try {
                    // Each column position is looked up once, before the loop, so every row is
                    // read by index instead of by name. All the lookups run even when the result
                    // has no rows.
                    val indexcoins =
                        Checks.columnIndex(
                            db,
                            "_index"
                        )
                    val coinscolumndbid =
                        Checks.columnIndex(
                            db,
                            "id"
                        )
                    val coinscolumnvopenTime =
                        Checks.columnIndex(
                            db,
                            "openTime"
                        )
                    val coinscolumnvmkSellTime =
                        Checks.columnIndex(
                            db,
                            "mkSellTime"
                        )
                    val coinscolumnvcode =
                        Checks.columnIndex(
                            db,
                            "code"
                        )
                    val coinscolumnvname =
                        Checks.columnIndex(
                            db,
                            "name"
                        )
                    val coinscolumnvbaseCoinId =
                        Checks.columnIndex(
                            db,
                            "baseCoinId"
                        )
                    val coinscolumnvbaseCoinCode =
                        Checks.columnIndex(
                            db,
                            "baseCoinCode"
                        )
                    val coinscolumnvdealCoinCode =
                        Checks.columnIndex(
                            db,
                            "dealCoinCode"
                        )
                    val coinscolumnvcoinId =
                        Checks.columnIndex(
                            db,
                            "coinId"
                        )
                    val coinscolumnvlabel =
                        Checks.columnIndex(
                            db,
                            "label"
                        )
                    val coinscolumnvtopYn =
                        Checks.columnIndex(
                            db,
                            "topYn"
                        )
                    val coinscolumnvsort =
                        Checks.columnIndex(
                            db,
                            "sort"
                        )
                    val coinscolumnvclose =
                        Checks.columnIndex(
                            db,
                            "close"
                        )
                    val coinscolumnvb_close =
                        Checks.columnIndex(
                            db,
                            "b_close"
                        )
                    val coinscolumnvacc_amount =
                        Checks.columnIndex(
                            db,
                            "acc_amount"
                        )
                    val coinscolumnvmk_ci_code =
                        Checks.columnIndex(
                            db,
                            "mk_ci_code"
                        )
                    val coinscolumnvamount =
                        Checks.columnIndex(
                            db,
                            "amount"
                        )
                    val coinscolumnvvolume =
                        Checks.columnIndex(
                            db,
                            "volume"
                        )
                    val coinscolumnvcallUnit =
                        Checks.columnIndex(
                            db,
                            "callUnit"
                        )
                    val coinscolumnvminTrade =
                        Checks.columnIndex(
                            db,
                            "minTrade"
                        )
                    val coinscolumnvminTradePrice =
                        Checks.columnIndex(
                            db,
                            "minTradePrice"
                        )
                    val coinscolumnvopen =
                        Checks.columnIndex(
                            db,
                            "open"
                        )
                    val coinscolumnvhigh =
                        Checks.columnIndex(
                            db,
                            "high"
                        )
                    val coinscolumnvlow =
                        Checks.columnIndex(
                            db,
                            "low"
                        )
                    val coinscolumnvenable =
                        Checks.columnIndex(
                            db,
                            "enable"
                        )
                    val coinscolumnvonViewEnable =
                        Checks.columnIndex(
                            db,
                            "onViewEnable"
                        )
                    val coinscolumnvonTradeEnable =
                        Checks.columnIndex(
                            db,
                            "onTradeEnable"
                        )
                    val coinscolumnvmkRateYn =
                        Checks.columnIndex(
                            db,
                            "mkRateYn"
                        )
                    val coinscolumnvmkMaxRate =
                        Checks.columnIndex(
                            db,
                            "mkMaxRate"
                        )
                    val coinscolumnvmkMinRate =
                        Checks.columnIndex(
                            db,
                            "mkMinRate"
                        )
                    // Sized to the row count up front; an empty result gives an empty list, not
                    // null.
                    val result =
                        ArrayList<ExchangeCoin>(
                            db.count
                        )
                    // One ExchangeCoin is built per row and appended in row order. For example,
                    // three rows give a three-element list whose first element came from the first
                    // row.
                    while (db.moveToNext()) {
                        val item =
                            ExchangeCoin()
                        item._index =
                            db.getLong(indexcoins)
                        item.id =
                            db.getInt(
                                coinscolumndbid
                            )
                        // Time columns are read as text and converted by
                        // AppContextHolder.parseTime, one call per column.
                        item.openTime =
                            AppContextHolder.parseTime(db.getString(coinscolumnvopenTime))
                        item.mkSellTime =
                            AppContextHolder.parseTime(db.getString(coinscolumnvmkSellTime))
                        item.code =
                            db.getString(coinscolumnvcode)
                        item.name =
                            db.getString(coinscolumnvname)
                        item.baseCoinId =
                            db.getInt(
                                coinscolumnvbaseCoinId
                            )
                        item.baseCoinCode =
                            db.getString(coinscolumnvbaseCoinCode)
                        item.dealCoinCode =
                            db.getString(
                                coinscolumnvdealCoinCode
                            )
                        item.coinId =
                            db.getInt(coinscolumnvcoinId)
                        // label is the only column checked with isNull, so it is the only one set
                        // to null explicitly for a null cell; the other text columns are passed
                        // straight from getString.
                        item.label =
                            if (db.isNull(coinscolumnvlabel)) null else db.getString(
                                coinscolumnvlabel
                            )
                        item.topYn =
                            db.getString(coinscolumnvtopYn)
                        item.sort =
                            db.getInt(coinscolumnvsort)
                        // Price and quantity columns are stored as text and turned into amounts by
                        // AppContextHolder.parseAmount, one call per column.
                        item.close =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvclose))
                        item.b_close =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvb_close))
                        item.acc_amount =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvacc_amount))
                        item.mk_ci_code =
                            db.getString(coinscolumnvmk_ci_code)
                        item.amount =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvamount))
                        item.volume =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvvolume))
                        item.callUnit =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvcallUnit))
                        item.minTrade =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvminTrade))
                        item.minTradePrice =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvminTradePrice))
                        item.open =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvopen))
                        item.high =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvhigh))
                        item.low =
                            AppContextHolder.parseAmount(db.getString(coinscolumnvlow))
                        item.enable =
                            db.getString(coinscolumnvenable)
                        item.onViewEnable =
                            db.getString(coinscolumnvonViewEnable)
                        item.onTradeEnable =
                            db.getString(coinscolumnvonTradeEnable)
                        item.mkRateYn =
                            db.getString(coinscolumnvmkRateYn)
                        // mkMaxRate and mkMinRate are read as integers, unlike the text-stored
                        // amount columns above.
                        item.mkMaxRate =
                            db.getInt(
                                coinscolumnvmkMaxRate
                            )
                        item.mkMinRate =
                            db.getInt(
                                coinscolumnvmkMinRate
                            )
                        result.add(item)
                    }
                    // Returning from inside try still runs the finally, so the rows are closed
                    // after the list is built.
                    return result
                } finally {
                    db.close()
                }
            }
            3 -> {
                run()
                return null
            }
            4 -> {
                run()
                return null
            }
            5 -> {
                run()
                return null
            }
            6 -> {
                // Builds consent information for the app id carried by argument. The Bundle stays
                // null, and zzam receives null, when config has no entry for that app id.
                val helper = owner as MeasurementHelper
                helper.service.S()
                val appId = (argument as zzo).a
                val e = helper.service
                e.k().checkOnWorkerThread()
                e.T()
                MeasurementFlags.check()
                val config = e.a_2
                com.google.android.gms.measurement.internal.b.r(config)
                var bundle: Bundle? = null
                if (config.findAppConfig(appId) != null) {
                    bundle = Bundle()
                    val consent = e.C(appId)
                    val consentBundle = Bundle()
                    // Each consent state with a non-null value becomes a "granted" or "denied"
                    // string keyed by its zzih.zza zze name; a null value adds no key at all.
                    for (entry in consent.states.entries) {
                        val value = entry.value as Boolean?
                        if (value != null) {
                            consentBundle.putString(
                                (entry.key as zzih.zza).zze,
                                if (value) "granted" else "denied"
                            )
                        }
                    }
                    bundle.putAll(consentBundle)
                    // Defaults are computed from the same consent and added after the consent
                    // bundle. Bundle.putAll replaces existing keys, so a key present in both ends
                    // up with the default's value.
                    val defaults = e.d(
                        appId,
                        e.K(appId),
                        consent,
                        com.google.android.gms.measurement.internal.a()
                    )
                    val defaultsBundle = Bundle()
                    for (entry in defaults.consents.entries) {
                        val value = entry.value as Boolean?
                        if (value != null) {
                            defaultsBundle.putString(
                                (entry.key as zzih.zza).zze,
                                if (value) "granted" else "denied"
                            )
                        }
                    }
                    // is_dma_region and cps_display_str are added only when non-null; a false
                    // region flag is still written, as the string "false".
                    val isDmaRegion = defaults.isDmaRegion
                    if (isDmaRegion != null) {
                        defaultsBundle.putString("is_dma_region", isDmaRegion.toString())
                    }
                    val displayString = defaults.displayString
                    if (displayString != null) {
                        defaultsBundle.putString("cps_display_str", displayString)
                    }
                    bundle.putAll(defaultsBundle)
                    // ad_personalization starts as denied. It turns granted only when the app is
                    // not restricted and either an _npa user property exists whose value is not 1,
                    // or no _npa exists and config grants AD_PERSONALIZATION by default. Example:
                    // _npa of 0 gives granted, _npa of 1 gives denied, and a restricted app gives
                    // denied whatever _npa holds.
                    var adPersonalization = "denied"
                    val policy = e.g
                    com.google.android.gms.measurement.internal.b.r(policy)
                    if (!policy.isRestricted(appId)) {
                        val store = e.c
                        com.google.android.gms.measurement.internal.b.r(store)
                        val npa = store.getUserProperty(appId, "_npa")
                        if (npa != null) {
                            if (npa.value != 1L) {
                                adPersonalization = "granted"
                            }
                        } else if (config.isDefaultGranted(appId, zzih.zza.AD_PERSONALIZATION)) {
                            adPersonalization = "granted"
                        }
                    }
                    bundle.putString("ad_personalization", adPersonalization)
                }
                return zzam(bundle)
            }
            7 -> {
                val helper = owner as MeasurementHelper
                helper.service.S()
                val store = helper.service.c
                com.google.android.gms.measurement.internal.b.r(store)
                // Looks up the String argument in the service's store and returns that result
                // unchanged.
                return store.queryByAppId(argument as String)
            }
            8 -> {
                val e2 = owner as com.google.android.gms.measurement.internal.b
                val app = argument as zzo
                val str = app.a
                // The app id from argument must pass checkNotEmpty before any consent lookup.
                Checks.checkNotEmpty(str)
                val consent = e2.C(str)
                val storage = zzih.zza.ANALYTICS_STORAGE
                // Both the stored consent for the app and the consent parsed from app.v must grant
                // ANALYTICS_STORAGE. If either refuses, a warning is logged and null is returned
                // instead of the instance id.
                return if (consent.isGranted(storage) &&
                    ConsentSettings.parse(100, app.v).isGranted(storage)
                ) {
                    e2.e(app).appInstanceId()
                } else {
                    e2.l().warning.log("Analytics storage consent denied. Returning null app instance id")
                    null
                }
            }
            9 -> {
                run()
                return null
            }
            10 -> {
                // Kind 10 and every kind not listed reach the same method, which branches again on
                // kind == 10.
                return sendOrDeleteCrashReports()
            }
            11 -> {
                // Kind 11 has no branch of its own in run(), so it falls to run()'s fallback and
                // the CrashlyticsController.a call with the String argument and false.
                run()
                return null
            }
            else -> {
                return sendOrDeleteCrashReports()
            }
        }
    }

    /**
     * Performs the side-effect jobs; through call() it receives only kinds 0, 1, 3, 4, 5, 9 and
     * 11.
     */
    fun run() {
        when (kind) {
            0 -> {
                val compTasks = owner as CompletableTasks
                // setTransactionSuccessful is reached only if the insert returns, and
                // endTransaction always runs in finally. A throwing insert therefore ends the
                // transaction without marking it successful; kinds 1, 3, 4 and 5 follow the same
                // pattern.
                compTasks.api.beginTransaction()
                try {
                    compTasks.completableFactory.insertAll(argument as List<Nothing>)
                    compTasks.api.setTransactionSuccessful()
                } finally {
                    compTasks.api.endTransaction()
                }
            }
            1 -> {
                val compTasks = owner as CompletableTasks
                compTasks.api.beginTransaction()
                try {
                    // Kind 1 inserts a single Coin, while kinds 0, 3 and 5 pass a whole list to
                    // insertAll.
                    compTasks.completableFactory.insert(argument as Coin)
                    compTasks.api.setTransactionSuccessful()
                } finally {
                    compTasks.api.endTransaction()
                }
            }
            3 -> {
                val compTasks = owner as CompletableTasks
                compTasks.api.beginTransaction()
                try {
                    compTasks.completableFactory.insertAll(argument as List<Nothing>)
                    compTasks.api.setTransactionSuccessful()
                } finally {
                    compTasks.api.endTransaction()
                }
            }
            4 -> {
                val compTasks = owner as CompletableTasks
                compTasks.api.beginTransaction()
                try {
                    val adapter = compTasks.repository
                    val markets = argument as Array<Market>
                    // One statement is acquired for the whole array and rebound for each market,
                    // then released in the inner finally before the transaction is marked
                    // successful. An empty array executes nothing but still marks the transaction
                    // successful.
                    val statement = adapter.acquire()
                    try {
                        for (market in markets) {
                            adapter.bind(statement, market)
                            statement.executeUpdateDelete()
                        }
                    } finally {
                        adapter.release(statement)
                    }
                    compTasks.api.setTransactionSuccessful()
                } finally {
                    compTasks.api.endTransaction()
                }
            }
            5 -> {
                val compTasks = owner as CompletableTasks
                compTasks.api.beginTransaction()
                try {
                    compTasks.completableFactory.insertAll(argument as List<Nothing>)
                    compTasks.api.setTransactionSuccessful()
                } finally {
                    compTasks.api.endTransaction()
                }
            }
            // The Runnable runs on the calling thread, with no transaction around it.
            9 -> (argument as Runnable).run()
            else -> CrashlyticsController.a(owner as CrashlyticsController, argument as String, false)
        }
    }

    /**
     * For kind 10 it decides between sending and deleting cached reports. Any other kind hands
     * owner and argument to FileFilterHelper.initialize and returns that task; call() sends kind
     * 10 and every kind above 11 here.
     */
    fun sendOrDeleteCrashReports(): PendingTask {
        val task: PendingTask
        if (kind != 10) {
            task = FileFilterHelper.initialize(
                owner as FileFilterHelper,
                argument as com.google.firebase.crashlytics.internal.settings.a
            )
        } else {
            // The Boolean argument picks the path: false deletes the cached reports, true sends
            // them.
            val arg = argument as Boolean
            val task2: PendingTask
            val continuation = owner as ObjectsUtil
            if (!arg) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v(
                        "FirebaseCrashlytics",
                        "Deleting cached crash reports...",
                        null
                    )
                }
                val controller = continuation.controller as CrashlyticsController
                // Deletion order: first the base-directory files accepted by
                // CrashlyticsController.r in listFiles, then everything in the reports, priority
                // reports and native reports directories.
                for (logFile in CrashPaths.asList(
                    (controller.g.baseDir as File).listFiles(CrashlyticsController.r)
                ) as List<File>) {
                    logFile.delete()
                }
                val fileStore =
                    ((continuation.controller as CrashlyticsController).m.persistence as CrashFileManager).fileStore
                CrashFileManager.deleteFiles(
                    CrashPaths.asList((fileStore.reportsDir as File).listFiles())
                )
                CrashFileManager.deleteFiles(
                    CrashPaths.asList((fileStore.priorityReportsDir as File).listFiles())
                )
                CrashFileManager.deleteFiles(
                    CrashPaths.asList((fileStore.nativeReportsDir as File).listFiles())
                )
                (continuation.controller as CrashlyticsController).q.trySetResult(null)
                // The delete path finishes synchronously: after the files are removed, a null
                // result is set and the task from DisplayUtils.forResult(null) is returned.
                task2 = DisplayUtils.forResult(null)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d(
                        "FirebaseCrashlytics",
                        "Sending cached crash reports...",
                        null
                    )
                }
                val dataCollectionArbiter =
                    (continuation.controller as CrashlyticsController).b
                if (!arg) {
                    throw IllegalStateException("An invalid data collection token was used.")
                }
                // explicitApproval gets its result before the continuation is attached, so the
                // chained work is set up only after approval is recorded.
                dataCollectionArbiter.explicitApproval.trySetResult(null)
                val cacheAndCallbackExecutor =
                    (continuation.controller as CrashlyticsController).e.executor as Executor
                // The same executor is passed both to continueOnSuccess and into SuccessCallback,
                // and the chained task it returns becomes the result rather than continuation.task
                // itself.
                task2 = (continuation.task as TaskImpl).continueOnSuccess(
                    cacheAndCallbackExecutor,
                    SuccessCallback(this, cacheAndCallbackExecutor, 22)
                )
            }
            task = task2
        }
        return task
    }
}
