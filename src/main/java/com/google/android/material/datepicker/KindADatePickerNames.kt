package com.google.android.material.datepicker

// The short name (l) under which ViewClickDispatcher kind 22 casts its target: Material's date picker
// input-mode toggle, declared with the members the merged code calls in com.walletconnect.
typealias l = com.walletconnect.DatePickerInputToggle
