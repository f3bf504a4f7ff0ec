/*
 * Fills the coin info screen's people container with one inflated item per person in the received
 * CoinInfo, showing name, position and HTML-rendered description.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import com.callaria.app.R
import com.callaria.app.data.model.CoinInfo
import com.walletconnect.MiscHelpers
import androidx.databinding.DataBindingUtil
import com.walletconnect.ItemCoinInfoFounderBinding

/**
 * 코인 상세 창의 인물 정보를 화면에 동적으로 표시하는 함수 처리기
 */
internal class CoinInfoPeopleRenderer constructor(val fragment: CoinInfoFragment) : Function1<CoinInfo, Unit> {
    override fun invoke(data: CoinInfo) {
        val index = CoinInfoFragment.DEFAULT_INDEX
        // Cleared first so repeated calls replace the rows rather than append; a null people list
        // leaves the container empty.
        fragment.binding.peopleContainer.removeAllViews()
        val people = data.people
        if (people != null) {
            for (f in people) {
                val binding = DataBindingUtil.bind<ItemCoinInfoFounderBinding>(fragment.inflateView(R.layout.item_coin_info_founder))

                // An item whose view cannot be bound is skipped and not added.
                if (binding != null) {
                    binding.v.text = f.name
                    binding.w.text = f.postion
                    binding.u.text = MiscHelpers.fromHtml(f.desc)
                    fragment.binding.peopleContainer.addView(binding.root)
                }
            }
        }
    }
}
