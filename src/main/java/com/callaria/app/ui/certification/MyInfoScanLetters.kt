package com.callaria.app.ui.certification

// The address boxes that ActivityResultDispatcher (kinds 12/13) fills with a scanned QR code, under the short names it uses
// (the my-info refund screens: x5 = DoAddressReturnMineBindingBase, a6 = DoAddressReturnWhoBinding).

internal val com.walletconnect.DoAddressReturnMineBindingBase.Y: androidx.appcompat.widget.AppCompatEditText get() = addressInput
internal val com.walletconnect.DoAddressReturnWhoBinding.z0: androidx.appcompat.widget.AppCompatEditText get() = addressInput
