package com.callaria.app.databinding

// The generated-binding names (androidx's per-app binding package) that some sources import; the
// bindings themselves are in com.walletconnect.
typealias DialogOrderBinding = com.walletconnect.DialogOrderBinding
