/*
 * Appends every received address to the end of the given mutable list without clearing it first.
 */
package com.callaria.app.ui.main.myInfo

import androidx.databinding.ObservableArrayList
import com.callaria.app.data.model.AuthenticationAddress

internal class ItemsAppender(
    private val receiver: MutableList<Any>
) : (List<AuthenticationAddress>) -> Unit {
    override fun invoke(items: List<AuthenticationAddress>) {
        receiver.addAll(items)
    }
}
