/*
 * Opens DepositWaitingListActivity from the fragment's context and passes the coin under the
 * "_data" extra when one is given.
 */
package com.callaria.app.data.fcm

import android.content.Intent
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.dw.DepositWaitingListActivity
import com.walletconnect.WebFragment

internal class AppLinkMove14_1_2(private val fragment: WebFragment): (Coin?) -> Unit {

    override fun invoke(opt: Coin?) {
        // 추가 인텐트 설정 없음
        val init: Intent.() -> Unit = {}
        val context = fragment.requireContext()
        val clazz = DepositWaitingListActivity::class.java
        val intent = Intent(context, clazz)
        // When the coin is null no extra is added, so the activity starts without "_data".
        opt?.let { data ->
            intent.putExtra("_data", data)
        }

        intent.init()

        fragment.startActivity(intent)
    }

}
