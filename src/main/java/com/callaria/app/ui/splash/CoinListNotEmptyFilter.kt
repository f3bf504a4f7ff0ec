/*
 * Predicate in the splash load: an empty coin list skips the database rewrite.
 */
package com.callaria.app.ui.splash

internal object CoinListNotEmptyFilter : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean = list.isNotEmpty()
}
