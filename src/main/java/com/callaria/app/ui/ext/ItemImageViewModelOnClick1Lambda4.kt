/*
 * Casts its argument to String and writes it into target with setValue, which must run on the main
 * thread.
 */
package com.callaria.app.ui.ext

import androidx.lifecycle.MutableLiveData

internal class ItemImageViewModelOnClick1Lambda4(private val target: MutableLiveData<String>) : Function1<Any?, Unit> {

    override fun invoke(it: Any?): Unit {
        it as String
        target.value = it
    }
}
