package com.callaria.app.data.socket

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.Logger2
import com.walletconnect.h2
import okio.ByteString

// The names the socket code calls for helpers that stand elsewhere under other names.

fun Logger2.warn(value: Any?) = h2.k(value)

/** The frame's bytes as UTF-8 text. */
fun ByteString.y(): String = utf8()

/** The signed-in user (MyRepository.myInfo). */
val MyRepository.user: MyInfo get() = myInfo
