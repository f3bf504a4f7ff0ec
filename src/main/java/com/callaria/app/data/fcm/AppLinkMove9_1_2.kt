/*
 * Opens CoinDwActivity using the fragment's context and starts it through the fragment, adding the
 * coin as "_data" when one is present.
 */
package com.callaria.app.data.fcm

import android.content.Intent
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.dw.CoinDwActivity
import com.walletconnect.WebFragment

internal class AppLinkMove9_1_2(private val fragment: WebFragment): (Coin?) -> Unit {

    override fun invoke(opt: Coin?) {
        // 추가 인텐트 설정 없음
        val init: Intent.() -> Unit = {}
        val context = fragment.requireContext()
        val clazz = CoinDwActivity::class.java
        val intent = Intent(context, clazz)
        // When the coin is null no "_data" extra is set on the intent.
        opt?.let { data ->
            intent.putExtra("_data", data)
        }

        intent.init()

        fragment.startActivity(intent)
    }

}
