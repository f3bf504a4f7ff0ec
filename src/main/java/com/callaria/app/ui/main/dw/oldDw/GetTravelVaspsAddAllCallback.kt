/*
 * Appends every fetched VASP item to the given observable list without clearing it, so repeated
 * calls accumulate.
 */
package com.callaria.app.ui.main.dw.oldDw

import androidx.databinding.ObservableArrayList

/**
 * 获取授权VASP列表成功回调
 */
internal class GetTravelVaspsAddAllCallback(
        private val list: ObservableArrayList<Any>
) : ((Collection<Any>) -> Unit) {

    override fun invoke(items: Collection<Any>){
        list.addAll(items)
    }
}
