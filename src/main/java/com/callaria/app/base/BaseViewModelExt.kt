package com.callaria.app.base

import android.content.BroadcastReceiver
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Registers the receiver for the app's "refresh" broadcast while the view model's screen lives. */
fun BaseViewModel.registerRefresh(receiver: BroadcastReceiver) = registerReceiver(receiver, "refresh")

/** Runs the flowable on the io thread and delivers on the main thread. */
fun <T> BaseViewModel.networkThreadFlowable(flowable: Flowable<T>): Flowable<T> =
    flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
