/*
 * Holds the user's MyInfo for the vbank completion screen, starting as MyInfo(false) and replaced
 * by each value MyRepository's publisher emits. The subscription is added to the view model's
 * disposables, and errors are only printed. checking and enabled start false.
 */
package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository

class VbankCompleteViewModel(application: Application): BaseViewModel(application) {

    val myInfo = ObservableField(MyInfo(false))

    init {
        checking.set(false)
        enabled.set(false)
        message.set(activity.getString(R.string.bank_reg_title))

        val disposable = MyRepository.getInstance()
            .getMyInfoEventPublisher()
            .subscribe({ data -> myInfo.set(data) }, { t -> t.printStackTrace() })

        addDisposable(disposable)
    }
}
