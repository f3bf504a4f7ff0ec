/*
 * Opens DepositWaitingListActivity from the given activity and adds the coin as "_data" only when
 * it is not null.
 */
package com.callaria.app.data.fcm

import android.app.Activity
import android.content.Intent
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.dw.DepositWaitingListActivity

internal class AppLinkMove4_2(private val activity: Activity): (Coin?) -> Unit {

    override fun invoke(opt: Coin?) {
        // 추가 인텐트 설정 없음
        val init: Intent.() -> Unit = {}
        val clazz = DepositWaitingListActivity::class.java
        val intent = Intent(activity, clazz)
        opt?.let { data ->
            intent.putExtra("_data", data)
        }

        intent.init()
        // Passing null as the options bundle starts the activity with default launch options.
        activity.startActivity(intent, null)
    }

}
