package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove8 : (Intent) -> Unit {

    /**
     * This is an empty initializer; it sets no flags, data or extras.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
