/*
 * Stamps every Conclusion with the DailyPriceViewModel's coin and returns the same list instance,
 * changed in place.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion

class DailyPriceCoinAssigner(private val viewModel: DailyPriceViewModel) : (List<Conclusion>) -> List<Conclusion> {
    override fun invoke(items: List<Conclusion>): List<Conclusion> {
        items.forEach { it.coin = viewModel.coin }
        return items
    }
}
