/*
 * Puts a fetched Identify into the given userInfo LiveData through setValue.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Identify
import androidx.lifecycle.MutableLiveData

class CoinDoWithdrawalVerifyGetUserInfoSuccess(private val userInfo: MutableLiveData<Any?>) : (Identify) -> Unit {
    override fun invoke(ui: Identify) {
        userInfo.setValue(ui)
    }
}
