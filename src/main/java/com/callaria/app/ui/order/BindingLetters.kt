package com.callaria.app.ui.order

import com.walletconnect.*

// The bindings' views under their letters (constructor order), as this package's screens read them.

// BookOrderBinding2
internal val BookOrderBinding2.x get() = labelView
internal val BookOrderBinding2.z get() = includedLayout
internal val BookOrderBinding2.C get() = radioGroup
internal val BookOrderBinding2.K get() = optionsLayout
internal val BookOrderBinding2.L get() = scrollView
// ListItemTradeHogaBindingBase
internal val ListItemTradeHogaBindingBase.u get() = buyLabel
internal val ListItemTradeHogaBindingBase.v get() = sellLabel
// ItemBookOrderRedBinding
internal val ItemBookOrderRedBinding.u get() = buyingView
internal val ItemBookOrderRedBinding.v get() = sellingView

internal fun ListItemTradeHogaBindingBase.R(hoga: com.callaria.app.data.model.TradeHoga?) = setTradeHoga(hoga)
internal fun ItemBookOrderRedBinding.R(hoga: com.callaria.app.data.model.TradeHoga?) = setTradeHoga(hoga)
