package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove6 : (Intent) -> Unit {

    /**
     * This adds no changes, so the intent keeps only what the caller set.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
