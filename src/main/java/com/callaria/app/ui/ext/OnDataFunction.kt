/*
 * Sets the view model's liveData to true, then appends the received list to its items.
 */
package com.callaria.app.ui.ext

internal class OnDataFunction(private val receiver: QuestionListViewModel) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val it = value as List<Any?>
        receiver.liveData.value = true
        receiver.items.addAll(it)
    }
}
