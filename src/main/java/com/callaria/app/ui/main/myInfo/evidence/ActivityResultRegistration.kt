package com.callaria.app.ui.main.myInfo.evidence

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.walletconnect.qa

/** Registers a result callback of the app's own kind (qa): the QR scan's result goes to a(result) as it is. */
internal fun <I, O> ComponentActivity.registerForActivityResult(contract: ActivityResultContract<I, O>, callback: qa): ActivityResultLauncher<I> =
    registerForActivityResult(contract, ActivityResultCallback<O> { callback.a(it) })
