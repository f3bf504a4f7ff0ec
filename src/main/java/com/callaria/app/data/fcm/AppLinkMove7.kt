package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove7 : (Intent) -> Unit {

    /**
     * The intent passes through unchanged; there is nothing to configure here.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
