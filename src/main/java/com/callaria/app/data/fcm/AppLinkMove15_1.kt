package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove15_1 : (Intent) -> Unit {

    /**
     * This adds nothing: no flags, data or extras are set on the intent.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
