/*
 * Error handler that drops every error; the companion holds one shared instance.
 */
package com.callaria.app.ui.main.dw.oldDw

/**
 *获取地址页面忽略错误
 */
internal class GetAddressRefreshIgnoreError : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){}

    companion object {
        val IGNORE_ERROR = GetAddressRefreshIgnoreError()
    }
}
