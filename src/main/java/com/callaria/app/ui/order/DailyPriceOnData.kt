/*
 * Data callback that appends each received Conclusion list, in order, to the DailyPriceViewModel's
 * items.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion

class DailyPriceOnData(private val viewModel: DailyPriceViewModel) : (List<Conclusion>) -> Unit {
    override fun invoke(items: List<Conclusion>) {
        viewModel.items.addAll(items)
    }
}
