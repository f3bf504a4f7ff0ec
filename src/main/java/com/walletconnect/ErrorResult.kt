/*
 * Holds an error message as a kz2 value, printed as Error(errorMessage=...).
 */
package com.walletconnect

data class ErrorResult(val errorMessage: String) : kz2() {

    override fun toString(): String {
        return "Error(errorMessage=$errorMessage)"
    }
}
