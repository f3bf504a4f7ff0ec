package com.walletconnect

/** The waiting-deposits row menu (kind 2) under the short name WaitingDwFragment calls: DeferredTask. */
typealias bk0 = DeferredTask
