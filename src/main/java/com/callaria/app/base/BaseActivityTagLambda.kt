/*
 * Builds a tag from the runtime class's simple name, so each subclass gets its own.
 */
package com.callaria.app.base

internal class BaseActivityTagLambda(private val activity: BaseActivity) : Function0<String> {
    override fun invoke() = activity::class.java.simpleName
}
