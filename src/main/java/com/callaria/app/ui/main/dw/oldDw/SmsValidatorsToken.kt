/*
 * Stores the token emitted by the SMS validation request into the bound ObservableField, so views
 * bound to it update.
 */
package com.callaria.app.ui.main.dw.oldDw

import androidx.databinding.ObservableField

import com.callaria.app.data.model.MeanToken

import io.reactivex.functions.Consumer

class SmsValidatorsToken(private val receiver: ObservableField<MeanToken>) : Consumer<MeanToken> {
    override fun accept(token: MeanToken) {
        receiver.set(token)
    }
}
