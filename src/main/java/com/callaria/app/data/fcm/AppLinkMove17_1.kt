package com.callaria.app.data.fcm

import android.content.Intent

internal object AppLinkMove17_1 : (Intent) -> Unit {

    /**
     * The intent is left as is, so no flags, data or extras change.
     */
    override fun invoke(intnet: Intent) {
        // 추가 인텐트 설정 없음
    }

}
