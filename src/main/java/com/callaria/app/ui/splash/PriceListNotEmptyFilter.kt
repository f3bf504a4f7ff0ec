/*
 * Predicate in the splash load: an empty price list skips the database rewrite.
 */
package com.callaria.app.ui.splash

internal object PriceListNotEmptyFilter : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean = list.isNotEmpty()
}
