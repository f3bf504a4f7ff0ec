/*
 * Finishes the hosting screen when a dialog it listens to is dismissed; the context and int given
 * at construction are stored and read only in onDismiss.
 */
package com.walletconnect

import android.content.Context
import android.content.DialogInterface

// Closes the owning activity once the dialog is dismissed.
class DismissHandler : DialogInterface.OnDismissListener {
  @JvmField
  val context: Context
  @JvmField
  val i: Int
  constructor(context: Context, i: Int) {
    this.i = i
    this.context = context
  }

  override fun onDismiss(dialog: DialogInterface?) {
    val i = this.i
    val v1 = this.context
    // Every value of i, listed or not, takes the same path: finish the context if it is a
    // BaseActivity, else do nothing.
    when (i) {
      0 -> {
        if (v1 is BaseActivity) {
          v1.finish()
        }
        return
      }
      1 -> {
        if (v1 is BaseActivity) {
          v1.finish()
        }
        return
      }
      3 -> {
        if (v1 is BaseActivity) {
          v1.finish()
        }
        return
      }
      2 -> {
        if (v1 is BaseActivity) {
          v1.finish()
        }
        return
      }
      else -> {
        if (v1 is BaseActivity) {
          v1.finish()
        }
        return
      }
    }
  }
}
