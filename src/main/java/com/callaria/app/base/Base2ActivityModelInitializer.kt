package com.callaria.app.base

import com.callaria.app.data.model.BaseModel
import com.walletconnect.t

/**
 * Reads the model from the activity's intent each time it's invoked.
 */
internal class Base2ActivityModelInitializer(private val activity: Base2Activity) : Function0<BaseModel> {
    override fun invoke() = activity.intent.t<BaseModel>()
}
