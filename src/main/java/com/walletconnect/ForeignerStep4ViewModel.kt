package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

/** The resident foreigner's step 4 (card images + submit): the view model its binding (InvestmentBinding) is set with. */
class ForeignerStep4ViewModel(application: Application, data: Identify) : InvestmentViewModel(application, data)
