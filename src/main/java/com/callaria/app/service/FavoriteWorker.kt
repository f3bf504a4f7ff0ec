/*
 * Background job that replaces the in-memory favourites in MyRepository with the list fetched from
 * the API, then publishes that list. The login state is checked only when the work is enqueued;
 * doWork itself does not check it.
 */
package com.callaria.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ApiServices
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Refreshes the favourites in the background; nothing is queued when logged out. Earlier
         * refreshes under the tag are cancelled first, and failures are only printed.
         */
        @JvmStatic
        fun enqueue(context: Context) {
            if (MyRepository.getInstance().myInfo.isLogin) {
                try {
                    val tag = "FavoriteWorker"
                    val request = OneTimeWorkRequest.Builder(FavoriteWorker::class.java).addTag(tag).build()
                    val workManager = WorkManager.getInstance(context)
                    workManager.cancelAllWorkByTag(tag)
                    workManager.enqueue(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Behaves exactly like enqueue under a second name, including the login check.
         */
        @JvmStatic
        fun start(context: Context) = enqueue(context)
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            // The blocking call waits for the result on this IO thread. An error arrives as an
            // exception before the list is cleared, so a failed request keeps the previous
            // favourites.
            val data = ApiServices.apiV1().getFavList().subscribeOn(Schedulers.io())
                    .compose(DataTypeTransformer())
                    .blockingGet()
            val repository = MyRepository.getInstance()
            // Clearing and refilling the same list object keeps every holder of
            // repository.favorites pointing at current data. The subject then emits that shared
            // list itself, not a copy, so subscribers see later refreshes change it in place.
            repository.favorites.clear()
            repository.favorites.addAll(data)
            repository.favoriteSubject.onNext(repository.favorites)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }


}
