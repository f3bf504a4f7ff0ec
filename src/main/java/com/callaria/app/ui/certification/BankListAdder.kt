/*
 * Appends all banks from a received collection to the wrapped observable list, which notifies its
 * change callbacks.
 */
package com.callaria.app.ui.certification

import androidx.databinding.ObservableArrayList
import com.callaria.app.data.model.Bank

internal class BankListAdder(val list: ObservableArrayList<Bank>) : (Collection<Bank>) -> Unit {
    override fun invoke(it: Collection<Bank>) {
        list.addAll(it)
    }
}
