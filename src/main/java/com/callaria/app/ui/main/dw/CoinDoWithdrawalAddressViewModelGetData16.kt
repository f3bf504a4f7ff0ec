/*
 * Converts authentication addresses into withdrawal addresses, keeping their order. Each nick
 * becomes a name, and each address is copied across. An empty input gives an empty list.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.WithdrawalAddress

internal object CoinDoWithdrawalAddressViewModelGetData16 : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as MutableList<AuthenticationAddress>).let {
    val list = ArrayList<WithdrawalAddress>()
    if (it.isNotEmpty()) {
      for (a in it) {
        list.add(
            WithdrawalAddress().apply {
              this.name = a.nick
              this.address = a.address
            })
      }
    }
    list
  }
} // 处理请求得到的数据
