package com.callaria.app.ui.main.exchange

import com.callaria.app.data.model.ExchangeCoin

/**
 * The favourites' rows in the order a column header asks for ("sort" = the column's view id,
 * "_data" = 0 the default order, 1 descending, else ascending), as the other lists sort their
 * coins (ExchangeBaseListViewModel.onSort). Each row's tag is its coin.
 */
internal fun ExchangeFavListFragment.sort(intent: android.content.Intent?, items: List<android.view.View>): List<android.view.View> {
    val field = intent?.getIntExtra("sort", 0) ?: 0
    val order = intent?.getIntExtra("_data", 0) ?: 0
    fun coin(v: android.view.View) = v.tag as ExchangeCoin
    val byDefault = compareBy<android.view.View>({ coin(it).sort }, { coin(it)._index })
    val key: ((android.view.View) -> Comparable<*>)? = when (field) {
        com.callaria.app.R.id.cate_amount_ -> { v -> coin(v).acc_amount }
        com.callaria.app.R.id.cate_coin_name_ -> { v -> coin(v).name }
        com.callaria.app.R.id.cate_market_price_ -> { v -> coin(v).close }
        com.callaria.app.R.id.cate_rate_ -> { v -> coin(v).getRate() }
        else -> null
    }
    if (key == null) return items.toList()
    return when (order) {
        0 -> items.sortedWith(byDefault)
        1 -> items.sortedWith(compareByDescending(key).then(byDefault.reversed()))
        else -> items.sortedWith(compareBy(key).then(byDefault))
    }
}
