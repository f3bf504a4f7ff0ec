package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

// View-model classes under the names the foreigner steps' Java bindings cast to (Java sees no typealias).

/** The non-resident foreigner's step 4 (images + submit); its binding reads buttonEnabled (the base pending flag). */
open class IdentificationViewModel2(application: Application, data: Identify) : IdentificationViewModel(application, data) {
    val buttonEnabled get() = pending
}

/** The resident foreigner's step 4 (card images + submit): the view model its binding (InvestmentBinding) is set with. */
class ForeignerStep4ViewModel(application: Application, data: Identify) : InvestmentViewModel(application, data)
