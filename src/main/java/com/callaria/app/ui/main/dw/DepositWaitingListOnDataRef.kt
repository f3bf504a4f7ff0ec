/*
 * Appends every received record to the view model's items list. An empty list adds nothing, so the
 * existing items are kept as they are.
 */
package com.callaria.app.ui.main.dw

class DepositWaitingListOnDataRef(private val viewModel: DepositWaitingListViewModel) :
    (List<Any?>) -> Unit {
    override fun invoke(records: List<Any?>) {
        viewModel.items.addAll(if (records.isEmpty()) emptyList() else records)
    }
}
