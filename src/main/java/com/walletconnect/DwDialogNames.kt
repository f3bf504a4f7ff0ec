package com.walletconnect

/** The dialog the app's alert dialog builder (vf) shows. */
typealias wf = androidx.appcompat.app.AlertDialog
