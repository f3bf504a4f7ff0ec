/*
 * On subscription, signals loading true by posting the call to the Android main thread, whatever
 * thread subscribes.
 */
package com.callaria.app.base

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingOnSubscribe(private val loading: Consumer<Boolean>) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        AndroidSchedulers.mainThread().scheduleDirect { loading.accept(true) }
    }
}
