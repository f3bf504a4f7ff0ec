/*
 * Appends every element of each received collection to the end of the wrapped observable list.
 */
package com.callaria.app.ui.certification

import androidx.databinding.ObservableArrayList

class IdentificationOutForeignerStep2ViewModelGetData2(private val list: ObservableArrayList<Any>) : (Collection<Any>) -> Unit {
    override fun invoke(it: Collection<Any>) {
        list.addAll(it)
    }
}
