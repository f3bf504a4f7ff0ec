package com.walletconnect

// The splash's short names: its binding, the notification question and its dismiss handler.
typealias nb = SplashBaseBinding
typealias ld2 = PermissionCheckDialog
typealias o33 = SplashDismissListener
