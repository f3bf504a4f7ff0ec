/*
 * Predicate in the splash load: an empty market list skips the database rewrite.
 */
package com.callaria.app.ui.splash

internal object MarketListNotEmptyFilter : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean = list.isNotEmpty()
}
