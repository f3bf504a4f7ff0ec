/*
 * Placeholder variant holding the throwable reported as the final failure.
 */
package com.walletconnect

class FinalFailure(val finalException: Throwable) : AbstractPlaceholder()
