/*
 * Holds the info shown on the personal-info screen. It starts as MyInfo(false) and is replaced
 * both by direct onMyInfo calls and by each event from MyRepository's info publisher.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import androidx.lifecycle.MutableLiveData

class PersonInfoViewModel(application: Application) : BaseViewModel(application) {
    val myInfo = MutableLiveData(MyInfo(false))

    init {
        message.set(activity.getString(R.string.personal_info))

        val disposable = MyRepository.getInstance().getMyInfoEventPublisher()
            .subscribe(this::onMyInfo) { t -> t.printStackTrace() }
        addDisposable(disposable)
    }

    fun onMyInfo(data: MyInfo) {
        this.myInfo.value = data
    }
}
