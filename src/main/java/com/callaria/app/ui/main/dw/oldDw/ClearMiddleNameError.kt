/*
 * When the middle-name request fails, resets the middle-name field to an empty string and ignores
 * the throwable.
 */
package com.callaria.app.ui.main.dw.oldDw

import io.reactivex.functions.Consumer

class ClearMiddleNameError internal constructor(private val viewModel: CoinDoWithdrawalStep2ViewModel) :
    Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        viewModel.middleNameField.value = ""
    }
}
