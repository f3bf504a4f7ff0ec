package com.walletconnect

import android.content.Context

/** The divider between the saved addresses of the withdrawal address screen. */
class WithdrawalAddressDivider(context: Context) : DividerDecoration(context.resources)
