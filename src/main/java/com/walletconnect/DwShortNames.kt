package com.walletconnect

// Short names the deposit/withdrawal screens use for classes that stand under other names.

/** A context with a theme (the network toggle buttons are styled through it). */
typealias gb0 = androidx.appcompat.view.ContextThemeWrapper
