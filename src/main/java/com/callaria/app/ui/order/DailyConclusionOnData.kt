/*
 * Data callback that appends each received list of Conclusion objects, in order, to the view
 * model's items.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Conclusion

class DailyConclusionOnData(private val viewModel: DailyConclusionViewModel) : (List<Conclusion>) -> Unit {
    override fun invoke(items: List<Conclusion>) {
        viewModel.items.addAll(items)
    }
}
