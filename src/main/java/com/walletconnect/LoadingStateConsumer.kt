package com.walletconnect

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/**
 * The loading-state consumer handed to networkThreadSingle: passes the loading flag to its target
 * (an ObservableBoolean, an ObservableField, a LiveData or a function). kind only told apart the
 * call sites.
 */
class LoadingStateConsumer(private val target: Any?, private val kind: Int) : Consumer<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Boolean) {
        when (target) {
            is ObservableBoolean -> target.set(value)
            is ObservableField<*> -> (target as ObservableField<Any?>).set(value)
            is MutableLiveData<*> -> (target as MutableLiveData<Any?>).value = value
            is Consumer<*> -> (target as Consumer<Boolean>).accept(value)
            is Function1<*, *> -> (target as (Boolean) -> Any?).invoke(value)
        }
    }
}
