package com.walletconnect

import android.content.Context

/** The divider between the saved addresses of the withdrawal address screen. */
class vq0(context: Context) : DividerDecoration(context.resources)
