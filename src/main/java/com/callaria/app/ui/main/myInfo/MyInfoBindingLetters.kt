package com.callaria.app.ui.main.myInfo

// The binding fields the my-info screens read under their short names (com.walletconnect.MyInfoBindingAliases names the types).

internal val com.walletconnect.PersonInfoBinding.A: androidx.appcompat.widget.AppCompatTextView get() = tvSurname
internal val com.walletconnect.PrivateWalletInfoBinding.v: androidx.appcompat.widget.AppCompatTextView get() = subtitleText
internal val com.walletconnect.PrivateWalletInfoBinding.x: androidx.appcompat.widget.AppCompatEditText get() = nameInput
internal val com.walletconnect.PrivateWalletInfoBinding.y: androidx.appcompat.widget.AppCompatTextView get() = descriptionText
internal val com.walletconnect.PrivateWalletInfoBinding.z: android.widget.LinearLayout get() = infoLayout
internal val com.walletconnect.ActivityPrivateWalletListBinding.v: androidx.appcompat.widget.AppCompatImageView get() = clearIcon
internal val com.walletconnect.ActivityPrivateWalletListBinding.B: androidx.appcompat.widget.AppCompatEditText get() = searchInput
internal val com.walletconnect.ActivityPrivateWalletAddStep2Binding.u: androidx.appcompat.widget.AppCompatCheckBox get() = agreeOneCheck
internal val com.walletconnect.ActivityPrivateWalletAddStep2Binding.v: androidx.appcompat.widget.AppCompatCheckBox get() = agreeTwoCheck
internal val com.walletconnect.ActivityPrivateWalletAddStep2Binding.w: androidx.appcompat.widget.AppCompatCheckBox get() = agreeAllCheck
internal val com.walletconnect.ActivityPrivateWalletAddStep2Binding.x: androidx.appcompat.widget.AppCompatTextView get() = actionButton
internal val com.walletconnect.ActivityPrivateWalletAddStep3BaseBinding.z: androidx.appcompat.widget.AppCompatTextView get() = feeText
internal val com.walletconnect.ActivityPrivateWalletAddStep3BaseBinding.A: androidx.appcompat.widget.AppCompatEditText get() = otpButton
internal val com.walletconnect.up0.x: androidx.appcompat.widget.AppCompatTextView get() = titleText

/** The OTP-create screen's code box. */
internal val com.walletconnect.BaseBinding.otpInput get() = (this as com.walletconnect.ActivityOtpCreateBinding).otpInput
