package com.callaria.app.data.fcm

import com.callaria.app.FConstant
import com.callaria.app.data.model.RemoteConfig
import com.google.gson.Gson

// The names the app links call.

/** A remote-config entry's title (its desc in the app's language). */
internal val RemoteConfig.Data.title: String get() = getTitle()

internal fun FConstant.getGson(): Gson = gson
