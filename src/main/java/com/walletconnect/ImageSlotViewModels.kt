package com.walletconnect

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Builds an image slot's view model (ImageActionViewModel) for a screen: of(activity, liveData) takes
 * the slot's path holder, create(type) creates the view model. One view model per slot (a screen with two
 * images gets two), so it is made directly rather than shared through the activity's store.
 */
object ImageSlotViewModels {
    fun of(activity: Activity, liveData: MutableLiveData<String>) = Builder(activity, liveData)

    class Builder(private val activity: Activity, private val liveData: MutableLiveData<String>) {
        fun <T : ViewModel> create(type: Class<T>): T =
            type.getConstructor(Activity::class.java, MutableLiveData::class.java).newInstance(activity, liveData)
    }
}
