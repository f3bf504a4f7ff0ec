/*
 * Reads the required "_data" parcelable extra from the activity intent and throws if it is absent.
 */
package com.callaria.app.base

import com.callaria.app.data.model.BaseModel

internal class Base2ActivityModelInitializer(private val activity: ModelActivity) : Function0<BaseModel> {
    override fun invoke() = activity.intent.getParcelableExtra<BaseModel>("_data")!!
}
