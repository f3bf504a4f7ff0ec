package com.walletconnect

import android.content.Context

/** The asset order dialog's style choice (the dialog uses the app's FlyDialog style). */
class AssetOrderDialogStyle

/** The order dialog of a held coin (AssetOrderDialog), as the investment tab opens it. */
class InvestmentAssetOrderDialog(context: Context, style: AssetOrderDialogStyle) : AssetOrderDialog(context)
