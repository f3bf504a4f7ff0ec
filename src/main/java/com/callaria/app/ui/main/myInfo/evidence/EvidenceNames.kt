package com.callaria.app.ui.main.myInfo.evidence

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.qa

// Names the evidence screens call.

/** The coin of a deposit row (by the coin's id), whose display fields the row shows. */
internal fun CoinRepository.findExt(cidx: Int): Coin? = getCoinById(cidx)

/** Written only: a row's coin is copied into its display fields (VerifyName.setExt); a row without a stored coin keeps its own. */
internal var VerifyName.ext: Coin?
    get() = null
    set(coin) {
        if (coin != null) setExt(coin)
    }

/** Registers a result callback of the app's own kind (qa): the QR scan's result goes to a(result) as it is. */
internal fun <I, O> ComponentActivity.registerForActivityResult(contract: ActivityResultContract<I, O>, callback: qa): ActivityResultLauncher<I> =
    registerForActivityResult(contract, ActivityResultCallback<O> { callback.a(it) })
