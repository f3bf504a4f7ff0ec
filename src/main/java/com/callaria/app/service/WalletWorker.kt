/*
 * Fetches the wallet list from the API in a one-time WorkManager job and stores it in the market
 * repository. The companion's enqueue checks login, replaces any tagged work and queues the job;
 * every other companion method only calls it. doWork blocks on the server call on the IO
 * dispatcher and passes the list to setWallets, turning any exception into a failed result.
 */
package com.callaria.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ApiServices
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletWorker (context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * Refreshes the wallets in the background; nothing is queued when logged out. Earlier
         * refreshes under the tag are cancelled first, and failures are only printed.
         */
        @JvmStatic
        fun enqueue(context: Context) {
            if (!MyRepository.getInstance().myInfo.isLogin) return
            try {
                val tag = "WalletWorker"
                val workManager = WorkManager.getInstance(context)
                // Cancelling before enqueueing means repeated calls leave only the newest request
                // pending under this tag.
                workManager.cancelAllWorkByTag(tag)
                workManager.enqueue(OneTimeWorkRequest.Builder(WalletWorker::class.java).addTag(tag).build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * start, startWork, schedule, scheduleWalletWorker and requestUpdate all delegate to
         * enqueue, so they behave the same.
         */
        @JvmStatic
        fun start(context: Context) = enqueue(context)

        @JvmStatic
        fun startWork(context: Context) = enqueue(context)

        @JvmStatic
        fun schedule(context: Context) = enqueue(context)

        @JvmStatic
        fun scheduleWalletWorker(context: Context) = enqueue(context)

        @JvmStatic
        fun requestUpdate(context: Context) = enqueue(context)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // blockingGet holds this IO thread until the single emits; an error is rethrown here
            // and ends in failure below.
            var walletList: List<Wallet>? = ApiServices.apiV1().getWallets().subscribeOn(Schedulers.io())
                .compose(DataTypeTransformer<List<Wallet>>())
                .blockingGet()

            // A null list throws here and is caught below, so setWallets never receives null.
            MarketRepository.getRepository(applicationContext).setWallets(walletList!!)
            return@withContext Result.success()
        } catch (e: Exception) {
            e.printStackTrace()

            // WorkManager does not retry a failed result, so a new refresh needs another enqueue
            // call.
            return@withContext Result.failure()
        }
    }
}
