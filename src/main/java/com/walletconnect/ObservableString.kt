package com.walletconnect

import androidx.databinding.ObservableField

/** An observable text for data binding (the order forms' and order dialogs' texts). */
class ObservableString(value: String = "") : ObservableField<String>(value)
