/*
 * Sets sendEnabled to true only when the value is 1; null or any other number disables it.
 */
package com.callaria.app.ui.main.dw.oldDw

internal class KrwDoDepositViewModelSend2(private val viewModel: KrwDoDepositViewModel) :
    (Int?) -> Unit {

    override fun invoke(value: Int?) {
        viewModel.sendEnabled.setValue(1 == value)
    }
}
