package com.callaria.app.ui.main.myInfo.evidence

// The binding fields the evidence screens read under their short names (com.walletconnect.MyInfoBindingAliases names the types).

internal val com.walletconnect.ActivityWaitingRefundEtcListBinding.x: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = refreshLayout
internal val com.walletconnect.ActivityWaitingRefundListBinding.x: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = refreshLayout
internal val com.walletconnect.DoForDepositBinding.u: androidx.appcompat.widget.AppCompatCheckBox get() = cb1
internal val com.walletconnect.DoForDepositBinding.v: androidx.appcompat.widget.AppCompatCheckBox get() = cb2
internal val com.walletconnect.DoForDepositBinding.w: androidx.appcompat.widget.AppCompatCheckBox get() = cb3
internal val com.walletconnect.DoForDepositBinding.C: com.walletconnect.ItemImageBinding get() = inputTerm1
internal val com.walletconnect.DoForDepositBinding.D: com.walletconnect.ItemImageBinding get() = inputTerm2
internal val com.walletconnect.DoForDepositBinding.E: com.walletconnect.ItemImageZoomBinding get() = inputTerm3
internal val com.walletconnect.DoForDepositBinding.F: com.walletconnect.ItemImageZoomBinding get() = inputTerm4
internal val com.walletconnect.DoForDepositBinding.H: androidx.appcompat.widget.AppCompatTextView get() = titleText
internal val com.walletconnect.DoForDepositBinding.I: androidx.appcompat.widget.Toolbar get() = toolbar
internal val com.walletconnect.DoForDepositBinding.J: androidx.appcompat.widget.AppCompatTextView get() = noticeText
internal val com.walletconnect.DoForDepositBinding.K: androidx.appcompat.widget.AppCompatEditText get() = inputField
internal val com.walletconnect.ActivityDoFromAddressBinding.u: androidx.appcompat.widget.AppCompatCheckBox get() = firstCheckBox
internal val com.walletconnect.ActivityDoFromAddressBinding.v: androidx.appcompat.widget.AppCompatCheckBox get() = secondCheckBox
internal val com.walletconnect.ActivityDoFromAddressBinding.w: androidx.appcompat.widget.AppCompatCheckBox get() = thirdCheckBox
internal val com.walletconnect.ActivityDoFromAddressBinding.C: androidx.appcompat.widget.AppCompatTextView get() = fromAddressText
internal val com.walletconnect.ActivityDoFromAddressBinding.E: androidx.appcompat.widget.AppCompatTextView get() = depositStatusText
internal val com.walletconnect.ActivityDoFromAddressBinding.F: androidx.appcompat.widget.Toolbar get() = toolbar
internal val com.walletconnect.ActivityDoFromAddressBinding.G: androidx.appcompat.widget.AppCompatTextView get() = txIdText
internal val com.walletconnect.ActivityDoFromAddressBinding.H: androidx.appcompat.widget.AppCompatEditText get() = confirmCheckBox
internal val com.walletconnect.ItemImageBinding.u: android.widget.FrameLayout get() = emptyLayout
internal val com.walletconnect.ItemImageBinding.w: com.callaria.app.ui.view.SquareFrameView get() = squareFrameView

// DoAddressReturnMine (z5): the screen reads its views by these names; the abstract holds them under descriptive names.
internal val com.walletconnect.DoAddressReturnMineBindingBase.u: androidx.appcompat.widget.AppCompatTextView get() = wrongAddressText
internal val com.walletconnect.DoAddressReturnMineBindingBase.w: androidx.appcompat.widget.AppCompatCheckBox get() = refundTermCheck
internal val com.walletconnect.DoAddressReturnMineBindingBase.x: androidx.appcompat.widget.AppCompatCheckBox get() = personalInfoTermCheck
internal val com.walletconnect.DoAddressReturnMineBindingBase.y: androidx.appcompat.widget.AppCompatCheckBox get() = noticeTermCheck
internal val com.walletconnect.DoAddressReturnMineBindingBase.E: com.walletconnect.ItemImageBinding get() = imageItem1
internal val com.walletconnect.DoAddressReturnMineBindingBase.F: com.walletconnect.ItemImageBinding get() = imageItem2
internal val com.walletconnect.DoAddressReturnMineBindingBase.G: com.walletconnect.ItemImageBinding get() = imageItem3
internal val com.walletconnect.DoAddressReturnMineBindingBase.H: com.walletconnect.ItemImageBinding get() = imageItem4
internal val com.walletconnect.DoAddressReturnMineBindingBase.I: com.walletconnect.ItemImageBinding get() = imageItem5
internal val com.walletconnect.DoAddressReturnMineBindingBase.J: com.walletconnect.ItemImageZoomBinding get() = zoomItem1
internal val com.walletconnect.DoAddressReturnMineBindingBase.K: com.walletconnect.ItemImageZoomBinding get() = zoomItem2
internal val com.walletconnect.DoAddressReturnMineBindingBase.L: com.walletconnect.ItemImageZoomBinding get() = zoomItem3
internal val com.walletconnect.DoAddressReturnMineBindingBase.M: com.walletconnect.ItemImageZoomBinding get() = zoomItem4
internal val com.walletconnect.DoAddressReturnMineBindingBase.N: com.walletconnect.ItemImageZoomBinding get() = zoomItem5
internal val com.walletconnect.DoAddressReturnMineBindingBase.O: com.walletconnect.ItemImageZoomBinding get() = zoomItem6
internal val com.walletconnect.DoAddressReturnMineBindingBase.X: android.widget.RadioGroup get() = genderGroup
internal val com.walletconnect.DoAddressReturnMineBindingBase.Y: androidx.appcompat.widget.AppCompatEditText get() = addressInput
internal val com.walletconnect.DoAddressReturnMineBindingBase.Z: android.widget.FrameLayout get() = addressInputFrame
internal val com.walletconnect.DoAddressReturnMineBindingBase.t0: androidx.appcompat.widget.AppCompatEditText get() = extraInput
internal val com.walletconnect.DoAddressReturnMineBindingBase.u0: android.widget.EditText get() = secondFieldInput
internal val com.walletconnect.DoAddressReturnMineBindingBase.v0: androidx.appcompat.widget.AppCompatTextView get() = statusText
internal val com.walletconnect.DoAddressReturnMineBindingBase.w0: androidx.appcompat.widget.Toolbar get() = toolbar
internal val com.walletconnect.DoAddressReturnMineBindingBase.x0: androidx.appcompat.widget.AppCompatTextView get() = txIdText
internal val com.walletconnect.DoAddressReturnMineBindingBase.y0: android.widget.EditText get() = firstFieldInput

// DoAddressReturnWho (a6): the same views as the mine screen, with eight file items and nine guide images (the file
// items are item_image bindings, which the abstract types as CardItemBinding).
internal val com.walletconnect.DoAddressReturnWhoBinding.u: androidx.appcompat.widget.AppCompatTextView get() = titleText
internal val com.walletconnect.DoAddressReturnWhoBinding.w: androidx.appcompat.widget.AppCompatCheckBox get() = agreeCheckBox
internal val com.walletconnect.DoAddressReturnWhoBinding.x: androidx.appcompat.widget.AppCompatCheckBox get() = sameAsCheckBox
internal val com.walletconnect.DoAddressReturnWhoBinding.y: androidx.appcompat.widget.AppCompatCheckBox get() = notSureCheckBox
internal val com.walletconnect.DoAddressReturnWhoBinding.F: com.walletconnect.ItemImageBinding get() = choiceCardOne as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.G: com.walletconnect.ItemImageBinding get() = choiceCardTwo as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.H: com.walletconnect.ItemImageBinding get() = choiceCardThree as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.I: com.walletconnect.ItemImageBinding get() = choiceCardFour as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.J: com.walletconnect.ItemImageBinding get() = choiceCardFive as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.K: com.walletconnect.ItemImageBinding get() = choiceCardSix as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.L: com.walletconnect.ItemImageBinding get() = choiceCardSeven as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.M: com.walletconnect.ItemImageBinding get() = choiceCardEight as com.walletconnect.ItemImageBinding
internal val com.walletconnect.DoAddressReturnWhoBinding.N: com.walletconnect.IconItemBinding get() = choiceIconOne
internal val com.walletconnect.DoAddressReturnWhoBinding.O: com.walletconnect.IconItemBinding get() = choiceIconTwo
internal val com.walletconnect.DoAddressReturnWhoBinding.P: com.walletconnect.IconItemBinding get() = choiceIconThree
internal val com.walletconnect.DoAddressReturnWhoBinding.Q: com.walletconnect.IconItemBinding get() = choiceIconFour
internal val com.walletconnect.DoAddressReturnWhoBinding.X: com.walletconnect.IconItemBinding get() = choiceIconFive
internal val com.walletconnect.DoAddressReturnWhoBinding.Y: com.walletconnect.IconItemBinding get() = choiceIconSix
internal val com.walletconnect.DoAddressReturnWhoBinding.Z: com.walletconnect.IconItemBinding get() = choiceIconSeven
internal val com.walletconnect.DoAddressReturnWhoBinding.t0: com.walletconnect.IconItemBinding get() = nextButton
internal val com.walletconnect.DoAddressReturnWhoBinding.u0: com.walletconnect.IconItemBinding get() = backButton
internal val com.walletconnect.DoAddressReturnWhoBinding.y0: android.widget.RadioGroup get() = radioGroup
internal val com.walletconnect.DoAddressReturnWhoBinding.z0: androidx.appcompat.widget.AppCompatEditText get() = addressInput
internal val com.walletconnect.DoAddressReturnWhoBinding.A0: android.widget.FrameLayout get() = overlayFrame
internal val com.walletconnect.DoAddressReturnWhoBinding.B0: androidx.appcompat.widget.AppCompatEditText get() = cityInput
internal val com.walletconnect.DoAddressReturnWhoBinding.C0: androidx.appcompat.widget.AppCompatEditText get() = postcodeInput
internal val com.walletconnect.DoAddressReturnWhoBinding.E0: androidx.appcompat.widget.Toolbar get() = toolbar
internal val com.walletconnect.DoAddressReturnWhoBinding.G0: androidx.appcompat.widget.AppCompatEditText get() = noteInput
