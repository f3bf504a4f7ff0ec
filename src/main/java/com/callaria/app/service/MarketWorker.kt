/*
 * Background job that fetches markets from the API and hands them to
 * MarketRepository.updateMarkets, either all markets or one by id. Both branches of doWork end
 * with a list, so the repository gets the same call for one market or many. Scheduling and fetch
 * errors are caught and logged rather than thrown.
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
import com.callaria.app.data.model.Market
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object{
        /**
         * getInt returns this when the input has no "_data" key. It is also equal to the 0 that
         * callers pass to ask for a full refresh.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Refreshes market _data (0: every market) in the background. Each id has its own tag
         * ("MarketWorker7"), whose earlier work is cancelled first. Failures are only printed.
         */
        @JvmStatic
        fun scheduleMarketWork(context: Context, _data: Int) {
            try {
                val tag = "MarketWorker${_data}"
                val workManager = WorkManager.getInstance(context)
                // Only work for the same id is cancelled. For example, scheduling 7 twice leaves
                // one pending job tagged "MarketWorker7", while work tagged "MarketWorker0" for
                // the full list stays queued.
                workManager.cancelAllWorkByTag(tag)
                val request = OneTimeWorkRequest.Builder(MarketWorker::class.java)
                    .setInputData(workDataOf("_data" to _data))
                workManager.enqueue(request.addTag(tag).build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Behaves exactly like scheduleMarketWork under a second name.
         */
        @JvmStatic
        fun scheduleMarketWorker(context: Context, _data: Int) = scheduleMarketWork(context, _data)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        return@withContext try {
            var repository: MarketRepository
            var markets: List<Market>
            // No id in the input refreshes every market, otherwise only the given one
            var marketID = inputData.getInt("_data", DEFAULT_VALUE)
            if(marketID == DEFAULT_VALUE) {
                markets = ApiServices.apiV1().getMarkets().compose(DataTypeTransformer()).blockingGet()
                repository = MarketRepository.getRepository(applicationContext)
            }else {
                val market = ApiServices.apiV1().getMarkets(marketID).compose(DataTypeTransformer()).blockingGet()
                repository = MarketRepository.getRepository(applicationContext)
                // The single market is wrapped in a one-element list so that both branches can
                // share the updateMarkets call below.
                markets = listOf(market)
            }
            // Any exception from a fetch or from this update is logged, and the run ends as
            // Result.failure. WorkManager does not retry a failure result.
            repository.updateMarkets(markets)
            Result.success()
        } catch (e: Exception) {
            AppLog.debug(e)
            Result.failure()
        }
    }

}
