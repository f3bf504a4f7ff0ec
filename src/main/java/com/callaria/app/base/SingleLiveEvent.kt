/*
 * A LiveData that delivers each set value at most once: setValue raises a pending flag, and the
 * wrapping observer clears it atomically before passing the value on.
 */
package com.callaria.app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.walletconnect.AppLog
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers())
            AppLog.warn("Multiple observers registered but only one will be notified of changes.")

        super.observe(owner) {
            // Only the first wrapped observer to win compareAndSet gets the value; a null value
            // clears the flag but is never delivered.
            if (pending.compareAndSet(true, false) && it != null)
                observer.onChanged(it)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

}
