package com.callaria.app.ui.main.myInfo

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.j42

class PersonInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds MyInfo(false) until onMyInfo supplies real data.
     */
    val myInfo = j42(MyInfo(false))

    init {
        title.e(activity.getString(R.string.personal_info))

        // Repository events keep myInfo current. Errors are only printed.
        val disposable = MyRepository.repository.getMyInfoEventPublisher()
            .subscribe(this::onMyInfo) { t -> t.printStackTrace() }
        addDisposable(disposable)
    }

    fun onMyInfo(data: MyInfo) {
        this.myInfo.i(data)
    }
}
