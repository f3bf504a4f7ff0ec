package com.callaria.app.ui.deposit

import com.callaria.app.ui.main.dw.CoinDwActivity
import com.callaria.app.ui.main.dw.DepositWaitingListActivity

// The deposit screens under the names the app links use: a coin's deposit/withdrawal screen and its waiting deposits.
typealias DepositActivity = CoinDwActivity
typealias DepositWaitingActivity = DepositWaitingListActivity
