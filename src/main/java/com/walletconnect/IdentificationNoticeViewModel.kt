package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

/** View model of the identity verification notice (the screen before step 1). */
class IdentificationNoticeViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data)
