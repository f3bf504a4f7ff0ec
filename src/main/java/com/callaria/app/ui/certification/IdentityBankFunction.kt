/*
 * Mapping function that returns the MyBank it receives, unchanged.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyBank

internal object IdentityBankFunction : Function1<MyBank, MyBank> {

    override fun invoke(bank: MyBank): MyBank {
        return bank
    }
}
