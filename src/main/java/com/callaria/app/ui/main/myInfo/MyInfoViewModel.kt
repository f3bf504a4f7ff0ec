/*
 * Keeps the profile screen's observable fields in step with the user records pushed by
 * MyRepository's event publisher. The init block subscribes once and registers the subscription
 * through addDisposable. Each incoming record is stored and then rendered by bindInfo. A logged-in
 * record fills in the title, level, fees and auth level, while a logged-out one resets each text
 * to the minus placeholder and the level to 0.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.functions.Consumer

class MyInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Assigned only in onMyInfo, so reading it before the publisher's first record throws
     * UninitializedPropertyAccessException; calling bindInfo directly does not update it.
     */
    lateinit var myInfo: MyInfo

    val isLoggedIn = ObservableBoolean(false)
    val loginTitle = ObservableField<String>(activity.getString(R.string.do_login))

    val levelText = ObservableField<String>(activity.getString(R.string.minus))
    val level = ObservableInt(0)

    val makerFee = ObservableField<String>(activity.getString(R.string.minus))
    val takerFee = ObservableField<String>(activity.getString(R.string.minus))

    val authLevelText = ObservableField<String>(activity.getString(R.string.minus))

    val inputText = ObservableField<String>("")

    init {
        loginTitle.set(activity.getString(R.string.do_login))

        // Publisher errors are only printed, and under RxJava's rules an error ends this
        // subscription.
        val disposable = MyRepository.getInstance().getMyInfoEventPublisher()
                .subscribe(Consumer(this::onMyInfo),
                        Consumer { it.printStackTrace() })
        addDisposable(disposable)
    }

    private fun onMyInfo(myInfo: MyInfo) {
        this.myInfo = myInfo
        bindInfo(myInfo)
    }

    fun bindInfo(myInfo: MyInfo) {
        when {
            myInfo.isLogin -> {
                loginTitle.set(
                    if (myInfo.name.isNullOrEmpty()) {
                        // A null or empty name falls back to the generic user string, so
                        // doing_login always gets a subject; for example, name "" formats it with
                        // the user resource.
                        activity.getString(R.string.doing_login,
                            activity.getString(R.string.user))
                    } else {
                        activity.getString(R.string.doing_login, myInfo.name)
                    }
                )
                // level keeps the number for bindings and levelText its string form, so level 3
                // shows "3".
                level.set(myInfo.level)
                levelText.set(myInfo.level.toString())
                makerFee.set(activity.getString(R.string.maker, myInfo.fee.maker))
                takerFee.set(activity.getString(R.string.taker, myInfo.fee.taker))
                authLevelText.set(myInfo.authLevel.toString())
            }
            else -> {
                // The logged-out branch restores every field to its initial value, so a later
                // logout clears anything a previous login filled in.
                level.set(0)
                loginTitle.set(activity.getString(R.string.do_login))

                levelText.set(activity.getString(R.string.minus))
                makerFee.set(activity.getString(R.string.minus))
                takerFee.set(activity.getString(R.string.minus))
                authLevelText.set(activity.getString(R.string.minus))
            }
        }
        // This is set after both branches, so observers of isLoggedIn find the texts already
        // matching the new state.
        isLoggedIn.set(myInfo.isLogin)
    }
}
