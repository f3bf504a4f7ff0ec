package com.walletconnect

import com.callaria.app.chart.view.PieChartView

class PieChartPresenter(view: PieChartView) : ChartPresenterContract {

    private val chartView: ChartViewContract = view
    var bounds = RectBounds(0f, 0f, 0f, 0f)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var addressHashName: PieChartModel
    var pieChartData: List<*> = emptyList<Any?>()

    init {
        ChartRenderers.put(view, this)
    }

    /** The view (a) and the slices (c), as the pie view reads them. */
    val a: android.view.View get() = chartView as android.view.View

    @Suppress("UNCHECKED_CAST")
    var c: List<sd2>
        get() = pieChartData as List<sd2>
        set(value) {
            pieChartData = value
        }
}
