package com.callaria.app.ui.certification

import androidx.databinding.ObservableArrayList
import com.callaria.app.data.model.Bank

/**
 * Appends each loaded batch without clearing the list, so earlier entries are kept.
 */
internal class BankListAdder(private val receiver: ObservableArrayList<Bank>) : (Collection<Bank>) -> Unit {

    override fun invoke(banks: Collection<Bank>) {
        receiver.addAll(banks)
    }
}
