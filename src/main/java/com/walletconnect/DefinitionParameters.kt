/*
 * Holds an optional index and an ordered list of nullable values.
 */
package com.walletconnect

internal class DefinitionParameters {

    var index: Int? = null

    @PublishedApi internal val values: MutableList<Any?> = mutableListOf()

    override fun toString(): String = "DefinitionParameters${values.toList()}"
}
