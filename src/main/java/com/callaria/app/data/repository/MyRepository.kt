/*
 * Holds the signed-in user's info and a favourites list in one process-wide object, and broadcasts
 * changes through serialized PublishSubjects. Every assignment to myInfo emits the new value to
 * getMyInfoEventPublisher subscribers, whether it comes from saveUserInfo, login, resetMyInfo or a
 * direct set. This class never emits on the favourites subject.
 */
package com.callaria.app.data.repository

import android.content.Context
import com.callaria.app.data.model.MyInfo
import com.callaria.app.service.FavoriteWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MyRepository() {
    val favorites = ArrayList<Any>()
    /**
     * The initializer writes the backing field without running the setter, so the starting
     * MyInfo(false) is never emitted. Only later assignments reach subscribers.
     */
    var myInfo: MyInfo = MyInfo(false)
        set(value) {
            field = value
            myInfoSubject.onNext(value)
        }
    private val myInfoSubject = PublishSubject.create<MyInfo>().toSerialized()
    val favoriteSubject = PublishSubject.create<Any>().toSerialized()

    /** This repository, as callers name it (MyRepository.store.getUserRepository()). */
    fun getUserRepository(): MyRepository = this

    fun getMyInfoEventPublisher(): Flowable<MyInfo> {
        return myInfoSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
    }

    fun getFavoriteEventPublisher(): Flowable<Any> {
        return favoriteSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
    }

    /**
     * Builds a fresh MyInfo(false) that keeps only the current mId, so every other field returns
     * to its default.
     */
    fun resetMyInfo(context: Context) {
        saveUserInfo(context, MyInfo(false).apply {
            this.mId = myInfo.mId
        })
    }

    companion object {
        @Volatile
        private var instance: MyRepository? = null
        fun getInstance(): MyRepository =
            instance ?: synchronized(this) {
                instance
                    ?: MyRepository().also { instance = it }
            }

        /** getInstance(), as callers name it. */
        fun getRepository(): MyRepository = getInstance()
        val store: MyRepository get() = getInstance()

        /**
         * Always writes to the singleton, not to whichever instance a caller holds.
         */
        fun saveUserInfo(context: Context, info: MyInfo) {
            getInstance().myInfo = info
        }

        /** A signed-in user's info: marked logged in, saved, and the favourites refreshed. */
        fun login(context: Context, info: MyInfo) {
            // isLogin is set before saving, so the emitted info already reads as logged in when
            // subscribers get it.
            info.isLogin = true
            saveUserInfo(context, info)
            FavoriteWorker.enqueue(context)
        }
    }
}
