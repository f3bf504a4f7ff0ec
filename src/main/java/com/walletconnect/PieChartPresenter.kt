package com.walletconnect

import android.view.View
import com.callaria.app.chart.view.PieChartView

class PieChartPresenter(view: PieChartView) : ChartPresenterContract {

    val chartView: View = view
    var bounds = RectBounds(0f, 0f, 0f, 0f)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var addressHashName: PieChartModel
    var pieChartData: List<sd2> = emptyList()

    init {
        ChartRenderers.put(view, this)
    }
}
