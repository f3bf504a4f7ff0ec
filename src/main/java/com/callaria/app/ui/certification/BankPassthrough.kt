package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyBank

/** Passes bank data through unchanged as a pass-through mapper function. */
object BankPassthrough : (MyBank) -> MyBank {
    /**
     * An identity mapping that returns the same instance.
     */
    override fun invoke(bank: MyBank): MyBank = bank
}
