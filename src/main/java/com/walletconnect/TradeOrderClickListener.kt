/*
 * Turns a tap into a MyOrder for the view model's current trading pair and the user's id, then
 * passes it to onOrder. Mode 0 builds a normal order from the sheet's unit amount and a computed
 * total, and any other mode builds a market order.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.data.model.MyOrder
import com.callaria.app.ui.order.TradeViewModel

class TradeOrderClickListener(
    val viewModel: TradeViewModel,
    val orderType: FConstant.OrderType,
    val sheet: OrderSettings,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0 -> {
                // The first field joins the deal and base coin codes with a dot, so codes ABC and
                // XYZ give ABC.XYZ.
                viewModel.onOrder(MyOrder(
                    "${viewModel.exchangeCoin.dealCoinCode}.${viewModel.exchangeCoin.baseCoinCode}",
                    viewModel.exchangeCoin.id,
                    viewModel.exchangeCoin.coinId,
                    viewModel.exchangeCoin.baseCoinId,
                    viewModel.myInfo.id,
                    orderType.value,
                    sheet.callUnitAmount.toPlainString(),
                    RemoteConfigValue.calculateTotal(sheet.totalAmount, sheet.unitPrice).toPlainString(),
                    viewModel.exchangeCoin.callUnit,
                    viewModel.exchangeCoin.minTrade,
                    FConstant.CallType.NORMAL.value
                ))
            }
            else -> {
                // Market orders send 0 in the unit amount field and the sheet's market amount in
                // place of the total.
                viewModel.onOrder(MyOrder(
                    "${viewModel.exchangeCoin.dealCoinCode}.${viewModel.exchangeCoin.baseCoinCode}",
                    viewModel.exchangeCoin.id,
                    viewModel.exchangeCoin.coinId,
                    viewModel.exchangeCoin.baseCoinId,
                    viewModel.myInfo.id,
                    orderType.value,
                    "0",
                    sheet.marketAmount.toPlainString(),
                    viewModel.exchangeCoin.callUnit,
                    viewModel.exchangeCoin.minTrade,
                    FConstant.CallType.MARKET.value
                ))
            }
        }
    }
}
