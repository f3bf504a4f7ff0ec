package com.callaria.app.ui.main.myInfo

/** The click handler of the my-info part that ClickDispatcher (kind 25) forwards to: the wallet item menu (WalletOptionDialog.onClick). */
typealias MyInfoClickListener = WalletOptionDialog
