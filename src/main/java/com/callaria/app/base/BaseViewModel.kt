/*
 * Shared base for the app's screen view models: it owns a CompositeDisposable that every request
 * subscription is added to, a list of broadcast receivers tied to the activity they were
 * registered on, and observable flags and events the screens bind to. Network calls go through
 * networkThread, which moves work to the io scheduler, delivers on the main thread and reports
 * loading through a consumer, usually into loading. Permission checks, the version and
 * maintenance-message flow, logout cleanup and the marketing push update all build on these
 * pieces. onFinish must run when the screen ends, because it disposes subscriptions and
 * unregisters every tracked receiver.
 */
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
import com.callaria.app.ui.splash.SplashViewModel
import com.callaria.app.data.socket.WebSocketManager
import com.callaria.app.util.ContextUtil
import com.callaria.app.util.FPreference
import android.content.Context
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.walletconnect.MessageDialog
import com.walletconnect.ServerReplies
import com.walletconnect.ServerMessageDialog
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * clear() disposes every held subscription but leaves the container usable, so addDisposable
     * still works after onCleared or onFinish.
     */
    val disposables = CompositeDisposable()
    fun addDisposable(disposable: Disposable) { disposables.add(disposable) }
    public override fun onCleared() {
        AppLog.tagged(javaClass.simpleName, "onCleared")
        disposables.clear()
    }

    /** Runs the request on the io thread, delivers on the main thread and reports loading to the consumer. */
    fun <T> networkThreadSingle(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = single.networkThread(consumer)

    // Runs on the io thread, delivers on the main thread and reports loading state to the consumer
    fun <T> Single<T>.networkThread(consumer: Consumer<Boolean>?): Single<T>
            = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { consumer?.accept(true) }
        .doOnError { loading.set(false) }
        .doFinally { consumer?.accept(false) }

    /**
     * Same chain as the Single form, with the consumer defaulting to null: loading is forced false
     * on error even when another consumer is given, and doFinally reports false on success, error
     * or disposal.
     */
    fun <T> Flowable<T>.networkThread(consumer: Consumer<Boolean>? = null): Flowable<T>
            = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { consumer?.accept(true) }
        .doOnError { loading.set(false) }
        .doFinally { consumer?.accept(false) }

    /**
     * Pairs of host context and receiver; onFinish unregisters each distinct pair on its own host
     * and then empties the list.
     */
    val receivers = arrayListOf<Pair<Context, BroadcastReceiver>>()

    /**
     * Carries one-shot results to the screen; sendMarketingAppPush puts the failure's message
     * string here.
     */
    val singleLiveEvent = SingleLiveEvent<Any>()
    /** Errors for the screen (BaseActivity.handleError). */
    val errorEvent = SingleLiveEvent<Throwable>()
    /**
     * Driven by the consumers passed to networkThread in getVersion and sendMarketingAppPush, and
     * reset to false by any networkThread error.
     */
    val loading = ObservableBoolean(false)
    /** true once the screen's loading finished (BaseActivity.onLoadingChanged). */
    val liveData = MutableLiveData<Boolean>()
    /**
     * Reset to an empty string when the logout request succeeds.
     */
    val message = ObservableField<String>("")
    val enabled = ObservableBoolean(true)
    /**
     * Set to the requested marketing push flag once the server accepts the update.
     */
    val checking = ObservableBoolean(false)
    val pending = ObservableBoolean(false)

    init { loading.set(false)
    }

    /**
     * Throws NullPointerException when the application has no current activity, so every method
     * that touches activity needs a screen in front.
     */
    val activity: Activity get() = (getApplication<Application>() as FApplication).currentActivity!!

    val context: Context get() = getApplication()

    /**
     * Registers the receiver as not exported on the current activity for a single action,
     * "refresh" unless another is given.
     */
    fun registerReceiver(receiver: BroadcastReceiver, action: String = "refresh") {
        // Every registered receiver is tracked with the activity it was registered on, so onFinish
        // unregisters each of them there.
        val host = activity
        ContextCompat.registerReceiver(host, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        receivers.add(host to receiver)
    }

    /**
     * next gets true only on a grant and false only when the permission request errors; a denial
     * that completes normally calls neither.
     */
    fun checkPushPermission(next: (Boolean) -> Unit) {
        addDisposable(
            ContextUtil.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), R.string.permission_push)
                .subscribe({ granted ->
                    if (granted) next(true)
                }, { next(false) })
        )
    }
    fun checkQRCodePermission(next: (Boolean) -> Unit) {
        addDisposable(
            ContextUtil.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), R.string.permission_camera)
                .subscribe({ granted ->
                    if (granted)
                        next(true)
                }, { next(false) })
        )
    }

    fun getVersion() {
        // unwrap wraps the chain after networkThread, so loading turns true on subscribe and false
        // when the call ends.
        val single = ServerReplies.unwrap(ApiServices.apiV1().getVersion().networkThread(Consumer { loading.set(it) }))
        val splashViewModel = this as SplashViewModel
        // The reply goes to SplashViewModel's version gate, a failure to the S3 file.
        addDisposable(single
            .subscribe(SplashVersionHandler(splashViewModel)::invoke, S3VersionFallback(splashViewModel)::invoke)
        )
    }

    /** The server's version reply: the maintenance message when the server is down. */
    open fun onAppVersion(v: AppVersion) {
        showServerMessage(v)
    }

    fun logout(){
        // Nothing at all happens for a user who is not logged in.
        if (MyRepository.getInstance().myInfo.isLogin) {
            ContextUtil.showToast(activity, R.string.done_logout)

            // The logout request runs in the background and its outcome is not awaited; the local
            // cleanup below runs right away.
            addDisposable(ApiServices.apiV1().logout()
                .networkThread(null)
                .subscribe({ message.set("") }, { t: Throwable -> t.printStackTrace() }))

            WebSocketManager.onLogout()
            val marketRepository = MarketRepository.getInstance(activity)
            val walletMap = marketRepository.walletMap
            // The emptied map is emitted so walletListSubject subscribers see no wallets; the
            // favorites below follow the same clear-then-emit order.
            walletMap.clear()
            marketRepository.walletListSubject.onNext(walletMap)
            MyRepository.getInstance().resetMyInfo(activity)
            val userRepository = MyRepository.getInstance()
            val favorites = userRepository.favorites
            favorites.clear()
            userRepository.favoriteSubject.onNext(favorites)
        }
    }

    open fun showServerMessage(data: AppVersion) {
        // A null status counts as down just like false; only an explicit true skips both dialogs.
        if (data.serverStatus != (true)) {
            if (data.serverMessage != null) {
                val serverMessage = data.serverMessage!!
                val dialog = ServerMessageDialog(activity, R.style.FlyDialog)
                // Dismissing either dialog finishes the current activity.
                dialog.setOnDismissListener { activity.finish() }

                dialog.show()

                AppLog.debug(serverMessage.toString())
                // Each of the three sections is rendered as legacy-mode HTML and made visible only
                // if the server sent it.
                serverMessage.top?.let {
                    dialog.views().tvTop.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    dialog.views().tvTop.visibility = View.VISIBLE
                }
                serverMessage.mid?.let {
                    dialog.views().tvMid.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    dialog.views().tvMid.visibility = View.VISIBLE
                }
                serverMessage.bottom?.let {
                    dialog.views().tvBottom.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    dialog.views().tvBottom.visibility = View.VISIBLE
                }
            } else {
                val messageDialog = MessageDialog(activity)
                messageDialog.setOnDismissListener { activity.finish() }
                // Falls back to the local modify_server string when serverMsg is null.
                messageDialog.showMessage(data.serverMsg ?: activity.getString(R.string.modify_server))
            }
        }

    }

    fun onFinish() {
        AppLog.tagged(javaClass.simpleName, "onFinish")
        // Disposes every request subscription before the receivers are released.
        onCleared()
        // distinct() keeps a pair added twice from being unregistered twice, which the framework
        // rejects for a receiver no longer registered.
        for ((host, receiver) in receivers.distinct())
            host.unregisterReceiver(receiver)
        receivers.clear()
    }

    fun setMarketingAppPush(push: Boolean) {
        // Notification permission is asked only when turning push on from Android 13 (TIRAMISU);
        // turning it off, or older versions, send the choice directly.
        if (push && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // After the prompt the server receives true on a grant and false on a request error.
            checkPushPermission { sendMarketingAppPush(it) }
        else
            sendMarketingAppPush(push)
    }

    fun sendMarketingAppPush(push: Boolean) {

        val myInfo = MyRepository.getInstance().myInfo
        val api = ApiServices.apiV1()
        val emailSend = myInfo.configInfo.emailSend
        // Only "Y" or "true" maps to "Y"; null, empty or any other value such as "N" sends "N".
        // The SMS flag below uses the same rule.
        val isEmail = if (!emailSend.isNullOrEmpty() && (emailSend == "Y" || emailSend == "true")) "Y" else "N"
        val smsSend = myInfo.configInfo.smsSend
        val isSms = if (!smsSend.isNullOrEmpty() && (smsSend == "Y" || smsSend == "true")) "Y" else "N"
        // Arguments are email, SMS, the stored general push switch and the marketing push flag,
        // each as Y or N; on success checking mirrors push, on failure the error message goes to
        // singleLiveEvent.
        addDisposable(ServerReplies.unwrap(api.me(
            isEmail,
            isSms,
            if (FPreference.pushOn) "Y" else "N",
            if (push) "Y" else "N")
            .flatMap { Single.just(it) }
            .networkThread(Consumer { loading.set(it) }))
            .subscribe(
                { checking.set(push) },
                { singleLiveEvent.value = it.message }
            )
        )
    }

    companion object {
        /** The KRW withdrawal screens' form of registerRefresh(viewModel, receiver). */
        @JvmStatic
        fun bind(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)

        @JvmStatic
        fun <T> networkThreadFlowable(viewModel: BaseViewModel, flowable: Flowable<T>): Flowable<T> = viewModel.networkThreadFlowable(flowable)
    }
}
