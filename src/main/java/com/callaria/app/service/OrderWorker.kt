package com.callaria.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.model.Order
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.repository.OrderRepository
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

class OrderWorker (context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * Refreshes the open orders of market _data in the background; nothing is queued when
         * logged out. Each market has its own tag ("OrderWorker7"), whose earlier work is cancelled
         * first. Failures are only printed.
         */
        @JvmStatic
        fun scheduleOrderWork(context: Context, _data: Int) {
            if (MyRepository.getInstance().myInfo.isLogin) {
                try {
                    AppLog.debug("OrderWorker${_data}")
                    val tag = "OrderWorker${_data}"
                    val workManager = WorkManager.getInstance(context)
                    workManager.cancelAllWorkByTag(tag)
                    val request = OneTimeWorkRequest.Builder(OrderWorker::class.java)
                        .setInputData(workDataOf("_data" to _data))
                    workManager.enqueue(request.addTag(tag).build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun scheduleOrderWorker(context: Context, _data: Int) = scheduleOrderWork(context, _data)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
           // A missing or non-Int value leaves currentCoin at 0. AppLog.debug is still called, but the
           // fetch below is skipped and the work succeeds.
           val currentCoinList = inputData.keyValueMap["_data"]

            var currentCoin:Int = 0
            if(currentCoinList is Int){//cuz normally should be number
                currentCoin = currentCoinList

            }
            AppLog.debug(currentCoin)
            if (currentCoin>0){
                // The current time is formatted with a literal 'Z' suffix and sent with a fixed
                // 2017 timestamp. A null list throws, so setOrders only receives a result from a
                // successful call.
                var orderList: List<Order> = ApiServices.apiV1().orders(currentCoin, "N", 1,
                    DateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()), "2017-01-01T15:00:00.000Z", 20000)
                    .compose(DataTypeTransformer<List<Order>>())
                    .blockingGet()!!

                OrderRepository.get().setOrders(orderList)
            }
            return@withContext Result.success()
        } catch (e: Exception) {
            e.printStackTrace()

            return@withContext Result.failure()
        }
    }
}
