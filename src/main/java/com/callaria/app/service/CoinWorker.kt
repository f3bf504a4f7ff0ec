/*
 * Background WorkManager job that downloads coins from the API and stores them in the coin
 * repository, either the whole list or one coin by id. scheduleCoinWork always enqueues the full
 * refresh by passing 0, which is the same value doWork uses when no id is given. Any exception
 * from the blocking fetch ends the run as a failure.
 */
package com.callaria.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.RxSchedulers
import com.walletconnect.AppLog
import com.walletconnect.MarketDaoImpl
import com.walletconnect.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoinWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Runs on the IO dispatcher because the Rx calls below block in blockingGet until the response
     * arrives.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        return@withContext try {
            // No id in the input refreshes every coin, otherwise only the given one
            var marketID = inputData.getInt("_data", DEFAULT_VALUE)
            if(marketID == DEFAULT_VALUE) {
                val data = ApiServices.apiV1().getCoins().compose(DataTypeTransformer()).blockingGet()
                val repository = CoinRepository.getBackendRepository(applicationContext)
                // The save is subscribed to here but not awaited, so success is returned as soon
                // as the fetch finishes. A save error is only logged and does not change the
                // result.
                RxSchedulers.ioToMain((repository.coinDao as MarketDaoImpl).saveAll(data)).subscribe({
                    // Observers receive the fetched list once it is stored.
                    repository.coinsSubject.onNext(data)
                }, { AppLog.debug(it) })
            }else {
                val data = ApiServices.apiV1().getCoins(marketID).compose(DataTypeTransformer()).blockingGet()
                CoinRepository.getBackendRepository(applicationContext).saveCoin(data)
            }
            Result.success()
        } catch (e: Exception) {
            AppLog.debug(e)
            Result.failure()
        }
    }

    companion object {
        /**
         * This is also the value that scheduleCoinWork sends, so a coin whose id is 0 cannot be
         * refreshed on its own.
         */
        const val DEFAULT_VALUE = 0

        /** Refreshes every coin in the background; earlier work under "CoinWorker0" is cancelled first. */
        @JvmStatic
        fun scheduleCoinWork(context: Context) {
            val tag = "CoinWorker" + 0
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(tag)
            val request = OneTimeWorkRequest.Builder(CoinWorker::class.java)
                .setInputData(workDataOf("_data" to 0))
            workManager.enqueue(request.addTag(tag).build())
        }
    }

}
