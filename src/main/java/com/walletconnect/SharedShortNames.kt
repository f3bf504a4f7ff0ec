package com.walletconnect

import androidx.activity.result.contract.ActivityResultContracts

// Short names the app's Kotlin sources use for shared classes (the members the callers use under
// short names are extension functions in each caller's package).
typealias kt = MessageDialog
typealias ts = MessageDialog3
typealias ta = ActivityResultContracts.StartActivityForResult

/**
 * StartActivityContract: the app's name for androidx.activity's ActivityResultContracts.StartActivityForResult
 * (its callers get the library's class).
 */
typealias StartActivityContract = ActivityResultContracts.StartActivityForResult

/** The loading-state consumer (ru) under the descriptive name some screens use. */
typealias ApiErrorHandler = ru
