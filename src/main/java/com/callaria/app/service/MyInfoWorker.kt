package com.callaria.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.callaria.app.R
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.FException
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.AnalyticsEvents
import com.walletconnect.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyInfoWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * Refreshes the user's info in the background; nothing is queued when logged out. Earlier
         * refreshes under the tag are cancelled first, and failures are only printed.
         */
        @JvmStatic
        fun enqueue(context: Context) {
            if (MyRepository.getInstance().myInfo.isLogin) {
                try {
                    val tag = "MyInfoWorker"
                    val workManager = WorkManager.getInstance(context)
                    workManager.cancelAllWorkByTag(tag)
                    workManager.enqueue(OneTimeWorkRequest.Builder(MyInfoWorker::class.java).addTag(tag).build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun start(context: Context) = enqueue(context)

        @JvmStatic
        fun startWorker(context: Context) = enqueue(context)

        @JvmStatic
        fun scheduleMyInfoWorker(context: Context) = enqueue(context)
    }

    /**
     * An override which can obtain/get you to the Dispatchers.IO pool which is for IO operations
     * such as:
     *      - Database queries
     *      - Make Network Calls
     *
     *   NOTE :
     *          Be sure that besides using withContext 'coroutineScope' to switch to a Dispatcher,
     *          that you also use a try-catch block to catch an exception otherwise it will
     *          bring down the app.
     *
     *
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        //use the 'try' block because of bringing down the app from unsuspecting bugs
        try{
            // If this call errors, the callback below runs before blockingGet rethrows, so the
            // work still ends in failure even after a 401 has been handled.
            var myInfo: MyInfo? = ApiServices.apiV1().me()
                .doOnError{ e ->
                    if(e is FException){
                        // Only a 401 clears the local session; other errors just fail the work.
                        // The logout launched below is a child of this withContext scope, so
                        // doWork does not return until it finishes.
                        if(e.code == "401"){

                            // Logout request runs as a child of this worker's scope
                            launch {
                                try {
                                    val logoutSingle = ApiServices.apiV1().logout()
                                    AnalyticsEvents.logEvent(applicationContext,"logout","logout")
                                    logoutSingle.blockingGet()
                                } catch (e:Exception) {
                                    e.printStackTrace()
                                }

                            }
                            val marketRepository = MarketRepository.getRepository(applicationContext)
                            val dataMap = marketRepository.dataMap
                            // The same map instance is cleared and then emitted, so subscribers
                            // receive an empty map instead of the previous entries.
                            dataMap.clear()
                            marketRepository.dataSubject.onNext(dataMap)
                            MyRepository.getInstance().resetMyInfo(applicationContext)
                            FPreference.cookie = hashSetOf()
                            // Toasts need the main thread, and GlobalScope keeps this launch
                            // outside the worker's scope.
                            GlobalScope.launch (Dispatchers.Main){
                                FUtils.showLongToast(applicationContext,R.string.done_logout)
                            }

                        }
                    }

                }
                .compose(DataTypeTransformer<MyInfo>())
                .blockingGet()

            // A null result throws here and is reported as failure.
            MyRepository.login(applicationContext,myInfo!!)
            return@withContext Result.success()
        } catch (e: Exception) {
            e.printStackTrace()

            return@withContext Result.failure()
        }
    }
}
