/*
 * Prints the stack trace of a Throwable; a null or non-Throwable argument throws from the cast
 * instead.
 */
package com.callaria.app.ui.main

val PrintErrorHandler: (Any?) -> Unit =
    { e: Any? -> (e as Throwable).printStackTrace(); Unit }
