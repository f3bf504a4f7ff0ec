/*
 * Turns conclusions into chart points: a zero point comes first, then one point per conclusion
 * built from isPlus() and value. The result is therefore always one longer than the input.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion
import com.walletconnect.AppLog
import com.walletconnect.ht1

object ConclusionPoints : (List<Conclusion>) -> List<ht1> {

    override fun invoke(conclusions: List<Conclusion>): List<ht1> {
        val result: MutableList<ht1> = ArrayList()

        // The list always starts with a zero point.
        val start = ht1(0, 0f)
        result.add(start)

        if (conclusions.isNotEmpty()) {
            val b_close = conclusions.first().b_close

            for (conclusion in conclusions) {
                // Every conclusion object in the input gets the first conclusion's b_close before
                // isPlus() is read, so the caller's objects are changed. An empty list skips this
                // and returns only the zero point.
                conclusion.b_close = b_close

                val point = ht1(conclusion.isPlus(), conclusion.value)
                result.add(point)
            }
        }

        AppLog.debug(result)

        return result
    }
}
