package com.callaria.app.service

import android.content.Context
import com.callaria.app.data.repository.MyRepository

// The names the workers call on MyRepository, which stands under other names.

fun MyRepository.Companion.getUserRepository(): MyRepository = MyRepository.getInstance()

/** Forgets the signed-in user (MyRepository.resetMyInfo). */
fun MyRepository.clearAll(context: Context) = resetMyInfo(context)

fun MyRepository.getFavorites() = favorites
