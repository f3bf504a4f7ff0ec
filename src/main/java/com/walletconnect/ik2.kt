package com.walletconnect

import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.BaseModel

/**
 * Model activity under the short name the deposit-address screen uses: onCreateView() is its
 * initView, clickListener() hands over the model it was started with ("_data").
 */
abstract class ik2 : ModelActivity() {
    open fun onCreateView() {}

    override fun initView() = onCreateView()

    fun clickListener(): BaseModel = getModel()
}
