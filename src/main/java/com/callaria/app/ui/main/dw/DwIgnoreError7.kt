/*
 * Error handler that drops any Throwable passed to it and does nothing.
 */
package com.callaria.app.ui.main.dw

object DwIgnoreError7 : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
