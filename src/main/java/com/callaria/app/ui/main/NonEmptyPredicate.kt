/*
 * Tells whether a value, which must be a List, has at least one element.
 */
package com.callaria.app.ui.main

val NonEmptyPredicate: (Any?) -> Boolean =
    { list: Any? ->
        val list: List<*> = list as List<*>
        list.isNotEmpty()
    }
