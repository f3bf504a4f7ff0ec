/*
 * Publishes the fetched terms to the given MutableLiveData with setValue, which must run on the
 * main thread.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.TermOf
import androidx.lifecycle.MutableLiveData

/**
 * 获取用户地址授权条款成功回调
 */
internal class GetTermsCallback(
        private val observable: MutableLiveData<TermOf>
) : ((TermOf) -> Unit) {

    override fun invoke(terms: TermOf){
        observable.setValue(terms)
    }

}
