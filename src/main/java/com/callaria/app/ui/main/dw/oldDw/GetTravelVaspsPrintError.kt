/*
 * Error handler for the VASP list request that only prints the stack trace; the companion holds a
 * shared instance.
 */
package com.callaria.app.ui.main.dw.oldDw

/**
 *获取授权VASP列表失败回调
 */
internal class GetTravelVaspsPrintError : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable){
        error.printStackTrace()
    }

    companion object {
        val PRINT_ERROR = GetTravelVaspsPrintError()
    }
}
