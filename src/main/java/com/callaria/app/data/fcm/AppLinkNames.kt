package com.callaria.app.data.fcm

import com.callaria.app.data.model.RemoteConfig

// The names the app links call.

/** A remote-config entry's title (its desc in the app's language). */
internal val RemoteConfig.Data.title: String get() = getTitle()
