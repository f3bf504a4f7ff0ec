/*
 * A view model whose only behaviour is setting its message to the do_question string when created.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class QuestionViewModel2(application: Application) : BaseViewModel(application) {
    init {
        message.set(activity.getString(R.string.do_question))
    }
}
