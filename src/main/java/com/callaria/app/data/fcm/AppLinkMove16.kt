package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove16 : (Intent) -> Unit {

    /**
     * This is an empty initializer; the intent keeps the caller's flags and data.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
