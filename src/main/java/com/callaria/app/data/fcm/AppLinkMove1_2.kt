/*
 * Opens CoinDwActivity from the given activity and carries the coin as the "_data" extra when it
 * is not null.
 */
package com.callaria.app.data.fcm

import android.app.Activity
import android.content.Intent
import com.callaria.app.data.model.Coin
import com.callaria.app.ui.main.dw.CoinDwActivity

internal class AppLinkMove1_2(private val activity: Activity): (Coin?) -> Unit {

    override fun invoke(opt: Coin?) {
        // 추가 인텐트 설정 없음
        val init: Intent.() -> Unit = {}
        val clazz = CoinDwActivity::class.java
        val intent = Intent(activity, clazz)
        opt?.let { data ->
            intent.putExtra("_data", data)
        }

        intent.init()
        // The null second argument starts the activity with no options bundle.
        activity.startActivity(intent, null)
    }

}
