package com.callaria.app.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the screens' view models: one taking (Application or Activity, data) gets the screen's
 * data (its model), as AppViewModelFactory does per class; any other through an AndroidViewModelFactory of this
 * screen's application (getInstance would keep the first application of the process).
 */
class DataViewModelFactory(private val activity: Activity, private val data: Any?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructors = modelClass.constructors
        val takesData = data != null || constructors.none { it.parameterTypes.size == 1 }
        val constructor = constructors.firstOrNull { c ->
            val p = c.parameterTypes
            takesData && p.size == 2 && (p[0] == Application::class.java || p[0] == Activity::class.java) &&
                (data == null || p[1].isInstance(data))
        } ?: return ViewModelProvider.AndroidViewModelFactory(activity.application).create(modelClass)
        val owner: Any = if (constructor.parameterTypes[0] == Activity::class.java) activity else activity.application
        return modelClass.cast(constructor.newInstance(owner, data))!!
    }
}
