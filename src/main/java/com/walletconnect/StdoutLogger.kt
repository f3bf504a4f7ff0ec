/*
 * Prints every message and throwable to standard output, and error and log behave the same.
 */
package com.walletconnect

import com.walletconnect.foundation.util.Logger

class StdoutLogger: Logger {
    override fun error(message: String?) {
        println(message)
    }

    override fun log(message: String?) {
        println(message)
    }

    override fun error(error: Throwable?) {
        // A null throwable prints "null".
        println(error?.stackTraceToString() ?: error?.message)
    }

    override fun log(error: Throwable?) {
        println(error?.stackTraceToString() ?: error?.message)
    }

}
