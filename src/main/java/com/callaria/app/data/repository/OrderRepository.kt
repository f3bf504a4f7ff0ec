/*
 * Keeps the latest order list in a process-wide singleton. Each setOrders call replaces that list
 * and emits it on a serialized PublishSubject.
 */
package com.callaria.app.data.repository

import com.walletconnect.AppLog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class OrderRepository() {

    val orders = ArrayList<Any>()
    private val orderSubject = PublishSubject.create<Any>().toSerialized()

    fun getOrderEventPublisher(): Flowable<Any> {
        return orderSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
    }

    /**
     * Replaces the contents in place, then emits the repository's own list rather than a copy. A
     * subscriber holding an emitted list sees it cleared and refilled by the next call.
     */
    fun setOrders(data: List<Any>){
        AppLog.debug("setOrder : ${data.size}")
        orders.clear()
        orders.addAll(data)
        orderSubject.onNext(orders)
    }

    companion object {
        @Volatile
        @JvmField var instance: OrderRepository? = null

        /**
         * Same instance as getInstance(), exposed as a static for Java callers.
         */
        @JvmStatic
        fun get(): OrderRepository = getInstance()

        fun getInstance(): OrderRepository =
            instance ?: synchronized(this) {
                instance
                    ?: OrderRepository().also { instance = it }
            }
    }
}
