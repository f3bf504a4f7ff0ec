package com.walletconnect

import com.callaria.app.base.BaseViewModel
import io.reactivex.functions.Action

/**
 * Completion actions. Kind 3: the OCR images are saved, so the view model reports done (its
 * liveData turns true; the OCR screen then returns the card).
 */
class ms(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            3 -> (target as BaseViewModel).liveData.value = true
        }
    }
}
