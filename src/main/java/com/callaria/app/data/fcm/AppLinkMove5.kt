package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove5 : (Intent) -> Unit {

    /**
     * This is a no-op: the intent gets no additional flags, data or extras.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
