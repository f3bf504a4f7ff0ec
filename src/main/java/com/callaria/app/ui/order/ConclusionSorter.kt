/*
 * Cuts a conclusion list to the view model's maxListSize, then sorts it with a ListOrderComparator
 * whose argument differs between the cut and uncut cases.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion
import com.walletconnect.ListOrderComparator

class ConclusionSorter(private val viewModel: OrderViewModel) : (List<Conclusion>) -> List<Conclusion> {

    override fun invoke(conclusions: List<Conclusion>): List<Conclusion> {

        val size = conclusions.size

        val result: List<Conclusion> =

            // At most maxListSize entries are kept; each case uses its own comparator.
            if (size > viewModel.maxListSize) {
                // The cut is made before sorting. With maxListSize 23, a 30-entry list keeps
                // indices 0 to 22 and drops the rest, while a list of exactly 23 entries takes the
                // else branch.
                val subList = conclusions.subList(0, viewModel.maxListSize)
                subList.sortedWith(ListOrderComparator(16))
            } else {
                conclusions.sortedWith(ListOrderComparator(17))
            }

        return result
    }
}
