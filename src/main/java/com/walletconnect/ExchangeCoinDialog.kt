/*
 * Concrete exchange coin dialog; all behavior comes from BaseExchangeCoinDialog.
 */
package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin

class ExchangeCoinDialog(context: Activity, data: ExchangeCoin) : BaseExchangeCoinDialog(context, data)
