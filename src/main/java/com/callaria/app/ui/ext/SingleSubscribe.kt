package com.callaria.app.ui.ext

/** Subscribes with an error handler written as a function (IgnoreErrorHandler). */
internal fun <T> io.reactivex.Single<T>.subscribe(
    onSuccess: io.reactivex.functions.Consumer<in T>,
    onError: (Throwable) -> Unit
): io.reactivex.disposables.Disposable = subscribe(onSuccess, io.reactivex.functions.Consumer { onError(it) })
