/*
 * Error handler that only prints the stack trace; the companion holds a shared instance.
 */
package com.callaria.app.ui.main.dw.oldDw

/**
 *获取数据失败回调
 */
internal class GetDataPrintError : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){
        error.printStackTrace()
    }

    companion object {
        val PRINT_ERROR = GetDataPrintError()
    }
}
