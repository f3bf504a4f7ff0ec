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
}
