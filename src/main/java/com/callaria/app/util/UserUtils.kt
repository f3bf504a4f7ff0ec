package com.callaria.app.util

import android.content.Context
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.MyInfoWorker

/** The signed-in user's state. */
object UserUtils {
    /** Marks the user as logged in (or out). */
    @JvmStatic
    fun setLoggedIn(context: Context, loggedIn: Boolean) {
        MyRepository.getInstance().myInfo.isLogin = loggedIn
    }

    /** Loads the user's info again from the server. */
    @JvmStatic
    fun refreshUser(context: Context) = MyInfoWorker.enqueue(context)
}
