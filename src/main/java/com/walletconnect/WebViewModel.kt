package com.walletconnect

/**
 * The view model of the web page screens: the page title (message) and the loading flag the page client sets.
 * The address page's binding knows it as ObservableFlagViewModel: one class under two names.
 */
typealias WebViewModel = ObservableFlagViewModel
