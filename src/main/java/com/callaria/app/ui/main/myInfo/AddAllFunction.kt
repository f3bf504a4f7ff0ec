/*
 * Function object that appends every element of a collection to receiver.
 */
package com.callaria.app.ui.main.myInfo

import kotlin.Unit

class AddAllFunction(private val receiver: MutableList<Any?>) : (Collection<Any?>) -> Unit {
  override fun invoke(p1: Collection<Any?>) {
    receiver.addAll(p1)
  }
}
