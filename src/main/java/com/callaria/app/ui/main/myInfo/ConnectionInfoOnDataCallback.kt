/*
 * Success handler that appends the elements of the received list to the view model's items.
 */
package com.callaria.app.ui.main.myInfo

class ConnectionInfoOnDataCallback(private val viewModel: ConnectionInfoListViewModel) : (Any?) -> Unit {
    
    override fun invoke(data: Any?) {
        // A null or non-list value fails this cast and throws.
        val list = data as List<*>
        viewModel.items.addAll(if (list.isEmpty()) emptyList() else list)
    }
}
