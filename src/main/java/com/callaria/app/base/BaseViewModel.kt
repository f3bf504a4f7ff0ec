package com.callaria.app.base

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.FApplication
import com.callaria.app.R
import com.callaria.app.data.model.AppVersion
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.ui.splash.SplashViewModel
import com.callaria.app.util.ContextUtil
import com.callaria.app.util.FPreference
import com.walletconnect.c0
import com.walletconnect.db0
import com.walletconnect.dc1
import com.walletconnect.f53
import com.walletconnect.gh
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.kt
import com.walletconnect.mi
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class BaseViewModel(application: Application) : gh(application) {
    val disposables = CompositeDisposable()
    fun addDisposable(disposable: Disposable) { disposables.add(disposable) }
    public override fun d() {
        h2.t(javaClass.simpleName, "onCleared")
        disposables.clear()
    }

    // Runs on the io thread, delivers on the main thread and reports loading state to the consumer
    fun <T> Single<T>.networkThread(consumer: Consumer<Boolean>?): Single<T>
            = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { consumer?.accept(true) }
        .doOnError { loading.set(false) }
        .doFinally { consumer?.accept(false) }

    fun <T> Flowable<T>.networkThread(consumer: Consumer<Boolean>? = null): Flowable<T>
            = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { consumer?.accept(true) }
        .doOnError { loading.set(false) }
        .doFinally { consumer?.accept(false) }

    val receivers = arrayListOf<BroadcastReceiver>()

    val singleLiveEvent = SingleLiveEvent()
    val loading = ObservableBoolean(false)
    val liveData = j42()
    val message = ObservableField<String>("")
    val enabled = ObservableBoolean(true)
    val checking = ObservableBoolean(false)
    val pending = ObservableBoolean(false)

    init { loading.set(false)
    }

    /**
     * Throws when no activity is current, so this is only valid while an activity is shown.
     */
    fun getActivity(): Activity = (c as FApplication).currentActivity!!

    fun registerReceiver(receiver: BroadcastReceiver, action: String = "refresh") {
        // Only receivers whose registration returned non-null are tracked, so onFinish unregisters
        // just those.
        if (db0.d(getActivity(), receiver, IntentFilter(action)) != null) {
            receivers.add(receiver)
        }
    }

    /**
     * A denied permission calls next with nothing, so nothing is sent. Only an error in the
     * request yields next(false).
     */
    fun checkPushPermission(next: (Boolean) -> Unit) {
        addDisposable(
            ContextUtil.requestPermissions(getActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), R.string.permission_push)
                .subscribe({ granted ->
                    if (granted) next(true)
                }, { next(false) })
        )
    }
    fun checkQRCodePermission(next: (Boolean) -> Unit) {
        addDisposable(
            ContextUtil.requestPermissions(getActivity(), arrayOf(Manifest.permission.CAMERA), R.string.permission_camera)
                .subscribe({ granted ->
                    if (granted)
                        next(true)
                }, { next(false) })
        )
    }

    fun getVersion() {
        val single = c0.g(mi.b().getVersion().networkThread(Consumer { loading.set(it) }))
        // Only SplashViewModel may call this, because the cast throws ClassCastException for any
        // other subclass.
        val splashViewModel = this as SplashViewModel
        addDisposable(single
            .subscribe({ splashViewModel.showServerMessage(it) }, { it.printStackTrace() })
        )
    }

    fun logout(){
        // Nothing happens when the user is not logged in.
        if (MyRepository.m().myInfo.isLogin) {
            ContextUtil.showToast(getActivity(), R.string.done_logout)

            // Local state below is cleared at once, without waiting for the server logout to
            // succeed.
            addDisposable(mi.b().logout()
                .networkThread(null)
                .subscribe({ message.set("") }, { t: Throwable -> t.printStackTrace() }))

            WebSocketManager.onLogout()
            val marketRepository = MarketRepository.getInstance(getActivity())
            val walletMap = marketRepository.walletMap
            // The map is emptied, then emitted, so subscribers receive the same emptied instance.
            walletMap.clear()
            marketRepository.walletListSubject.onNext(walletMap)
            MyRepository.m().resetMyInfo(getActivity())
            val userRepository = MyRepository.m()
            val favorites = userRepository.favorites
            favorites.clear()
            userRepository.favoriteSubject.onNext(favorites)
        }
    }

    open fun showServerMessage(data: AppVersion) {
        // A null serverStatus counts as down, the same as false, so only an explicit true skips
        // the dialog.
        if (data.serverStatus != (true)) {
            if (data.serverMessage != null) {
                val serverMessage = data.serverMessage!!
                val dialog = f53(getActivity(), R.style.FlyDialog)
                // Dismissing either dialog finishes the current activity, so the user cannot go on
                // while the server is down.
                dialog.setOnDismissListener { getActivity().finish() }

                dialog.show()

                h2.r(serverMessage.toString())
                serverMessage.top?.let {
                    dialog.a().tvTop.text = dc1.N(it)
                    dialog.a().tvTop.visibility = View.VISIBLE
                }
                serverMessage.mid?.let {
                    dialog.a().tvMid.text = dc1.N(it)
                    dialog.a().tvMid.visibility = View.VISIBLE
                }
                serverMessage.bottom?.let {
                    dialog.a().tvBottom.text = dc1.N(it)
                    dialog.a().tvBottom.visibility = View.VISIBLE
                }
            } else {
                val messageDialog = kt(getActivity())
                messageDialog.setOnDismissListener { getActivity().finish() }
                messageDialog.d(data.serverMsg ?: getActivity().getString(R.string.modify_server))
            }
        }

    }

    fun onFinish() {
        h2.t(javaClass.simpleName, "onFinish")
        d()
        for (receiver in receivers)
            getActivity().unregisterReceiver(receiver)
        // Cleared so a second call does not unregister the same receivers again.
        receivers.clear()
    }

    fun setMarketingAppPush(push: Boolean) {
        // On API 33 and above, turning push on first asks for POST_NOTIFICATIONS. Turning it off,
        // or older versions, send straight away.
        if (push && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            checkPushPermission { sendMarketingAppPush(it) }
        else
            sendMarketingAppPush(push)
    }

    fun sendMarketingAppPush(push: Boolean) {

        val myInfo = MyRepository.m().myInfo
        val api = mi.b()
        val emailSend = myInfo.configInfo.emailSend
        // Only "Y" or "true" map to "Y". Null, empty, "N" or any other value sends "N".
        val isEmail = if (!emailSend.isNullOrEmpty() && (emailSend == "Y" || emailSend == "true")) "Y" else "N"
        val smsSend = myInfo.configInfo.smsSend
        val isSms = if (!smsSend.isNullOrEmpty() && (smsSend == "Y" || smsSend == "true")) "Y" else "N"
        addDisposable(c0.g(api.me(
            isEmail,
            isSms,
            if (FPreference.pushOnPref) "Y" else "N",
            if (push) "Y" else "N")
            .flatMap { Single.just(it) }
            .networkThread(Consumer { loading.set(it) }))
            .subscribe(
                { checking.set(push) },
                { singleLiveEvent.i(it.message) }
            )
        )
    }

}
