package com.callaria.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.mi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletWorker (context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    companion object

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // blockingGet waits on this IO thread whatever subscribeOn does, and any error is
            // rethrown here and caught below.
            var walletList: List<Wallet>? = mi.b().getWallets().subscribeOn(Schedulers.io())
                .compose(DataTypeTransformer<List<Wallet>>())
                .blockingGet()

            // A null list throws here, so wallets are set only from a successful response.
            MarketRepository.getRepository(applicationContext).setWallets(walletList!!)
            return@withContext Result.success()
        } catch (e: Exception) {
            e.printStackTrace()

            return@withContext Result.failure()
        }
    }
}
