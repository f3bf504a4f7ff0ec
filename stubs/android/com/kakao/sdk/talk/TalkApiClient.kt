// Stand-in for the Kakao SDK's talk client (not served): what the app needs to open a Kakao channel chat link.
package com.kakao.sdk.talk

import android.os.Build

/** The app's Kakao identity sent with a channel chat link; the SDK is never initialised with an app key here. */
class TalkApiClient private constructor() {
    /** The app key the SDK was initialised with (none). */
    val appKey: String = ""

    /** The agent string the SDK sends: SDK, OS and device. */
    val kakaoAgent: String = "sdk/2.0 os/android-${Build.VERSION.SDK_INT} lang/ko-KR device/${Build.MODEL}"

    /** The host of Kakao channel pages. */
    val channelHost: String = "pf.kakao.com"

    companion object {
        @JvmStatic
        val instance: TalkApiClient by lazy { TalkApiClient() }
    }
}
