/*
 * Turns an incoming link into a screen change or a background refresh. Construction rewrites a
 * link that has a path into an internal link whose query carries a type plus optional id and
 * extra, then parseUri stores those values in the fields. One of the move overloads then branches
 * on type, for an Activity or for a Fragment host. Several branches check login and verification
 * before opening a screen, or load a coin asynchronously and open its screen from the callback.
 * open and navigate are plain aliases for the Activity overload.
 */
package com.callaria.app.data.fcm

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.callaria.app.FApplication
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.WebBase
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.main.dw.CoinDwActivity
import com.callaria.app.ui.main.dw.DepositWaitingListActivity
import com.callaria.app.ui.ext.SettingActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.ResetPasswordActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.callaria.app.util.launchActivity
import com.walletconnect.AppLog
import io.reactivex.disposables.CompositeDisposable

/**
 * Build one instance per incoming link; all parsing happens in init, so the fields are already
 * filled when move is called.
 */
class AppLink(
    private val uri: Uri
) {
    /**
     * Always assigned by parseUri during construction, so reading it afterwards does not throw
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    var scheme: String = ""
    var host: String = ""
    /**
     * Selects the branch in move, matched case-insensitively; an empty or unknown value makes move
     * do nothing.
     */
    var type: String = ""
    var id: String = ""
    /**
     * Its meaning depends on type: "main" reads it as an Int section argument, while "tokenSwap"
     * shows it as the web page title.
     */
    private var extra: String = ""
    private var title: String = ""
    private var body: String = ""
    /**
     * code, email and via are always read from the original link, not the rewritten one, so
     * reset-password data survives the path mapping.
     */
    private var code: String = ""
    private var email: String = ""
    private var via: String = ""

    init {
        AppLog.debug(uri.toString())

        // Stays the original link when the path is null or empty, so an internal link that has
        // only a host and query is parsed unchanged.
        var newerUri: Uri = uri
        if (!uri.path.isNullOrEmpty()) {
            uri.path?.let {
                AppLog.debug(it)
                AppLog.debug(uri.query ?: "")

                // Web paths are mapped to in-app links
                when {
                    // Branches are tried in order and the first match wins, so any path containing
                    // "wow" goes to notice 3 even if it also contains "login" or another later
                    // keyword.
                    it.contains("wow") -> {
                        newerUri = Uri.parse("app://exchange.example?type=notice&id=3&extra=main")
                    }
                    it.contains("login") -> {
                        newerUri = Uri.parse("app://exchange.example?type=login")
                    }
                    // Exact equality, so "/mypage/auth-address" does not land here and instead
                    // reaches its own exact-match branch below.
                    it == "/mypage/auth" -> {
                        newerUri = Uri.parse("app://exchange.example?type=certification")
                    }
                    it.contains("/balances/deposit") -> {
                        newerUri = Uri.parse("app://exchange.example?type=main&id=2")
                    }
                    it.contains("/mypage/reception/travel-rule/list") -> {
                        newerUri = Uri.parse("app://exchange.example?type=main&id=1&extra=4")
                    }
                    it.contains("/pw/reset") -> {
                        newerUri = Uri.parse("app://exchange.example?type=pwRequest")
                    }
                    it.contains("/mypage/info") -> {
                        newerUri = Uri.parse("app://exchange.example?type=setting")
                    }
                    it == "/mypage/auth-address" -> {
                        newerUri = Uri.parse("app://exchange.example?type=walletList")
                    }
                    // Root path: a via value equal to "repd" in any letter case selects the
                    // reset-password flow; any other via, or none, falls back to the notice link.
                    it == "/" -> {
                        // parseUri reads via from the original link again, so the value stored
                        // here matches the one the field ends up with.
                        via = uri.getQueryParameter("via") ?: ""
                        newerUri = if ("repd".equals(via, ignoreCase = true)) {
                            Uri.parse("app://exchange.example?type=resetPW")
                        } else {
                            Uri.parse("app://exchange.example?type=notice&id=0&extra=main")
                        }
                    }
                    else -> {
                        // Any other non-empty path opens notice 0 rather than being ignored.
                        newerUri = Uri.parse("app://exchange.example?type=notice&id=0&extra=main")
                    }
                }
            }
        }

        // Runs on both the rewritten link and an untouched one, so the fields are filled in every
        // case.
        parseUri(newerUri)
    }

    fun open(activity: Activity) = move(activity)

    fun navigate(activity: Activity) = move(activity)

    /**
     * Dispatches on type. Branches that need login open the login screen and return at once; the
     * deposit-type branches start an async coin lookup and open their screen only from the success
     * callback.
     */
    fun move(activity: Activity) {
        AppLog.debug(type)
        AppLog.debug(id)

        if (type.isNotEmpty()) {
            when {
                "notice".equals(type, ignoreCase = true) -> {
                    // Uses the notice saved in preferences, not id, so the id from a mapped "wow"
                    // link (3) is not read here; nothing opens when no notice is stored.
                    FPreference.getInstance().notice?.let { it1 ->
                        activity.launchActivity<WebActivity>(
                            WebBase(
                                it1.getTitle(),
                                FUtils.getNoticeUrl(it1.value)
                            )
                        )
                    }
                }
                "main".equals(type, ignoreCase = true) -> {
                    // From any other Activity, MainActivity starts with Int extras, and an empty
                    // value becomes 0. For example, the travel-rule path gives id=1, extra=4,
                    // which reaches MainActivity as 1 and 4.
                    if (activity !is MainActivity) {
                        activity.launchActivity<MainActivity> {
                            putExtra("id", if (id.isNotEmpty()) {
                                id.toInt()
                            } else 0)
                            putExtra("extra", if (extra.isNotEmpty()) {
                                extra.toInt()
                            } else 0)
                        }
                    } else {
                        // Inside MainActivity the section changes in place. The try catches a
                        // NumberFormatException from a non-numeric id or extra, and anything
                        // changeSection throws. An empty id skips the change, even when extra is
                        // set.
                        try {
                            if (id.isNotEmpty()) {
                                if (extra.isNotEmpty()) {
                                    activity.changeSection(
                                        id.toInt(),
                                        extra.toInt()
                                    )
                                } else {
                                    activity.changeSection(id.toInt())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "conclusion".equals(type, ignoreCase = true)
                        || "tick".equals(type, ignoreCase = true)
                -> {
                    // The id string is passed as is to the market lookup; with an empty id nothing
                    // opens.
                    if (id.isNotEmpty()) {
                        val marketCoin =
                            MarketRepository.getInstance(activity).getExchangeCoinById(id)
                        activity.launchActivity<OrderActivity>(marketCoin)
                    }
                }
                "deposit".equals(type, ignoreCase = true) -> {
                    // A logged-out user goes to login, and the return skips the rest of this
                    // branch.
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        activity.launchActivity<LoginNewActivity>()
                        return
                    }
                    // && short-circuits, so the re-auth check runs only after due diligence has
                    // passed; if either returns false, nothing further happens here.
                    if (VerificationUtils.checkDueDiligence(activity)
                        && VerificationUtils.checkReAuthRequired(activity, false)
                    ) {

                        // A fresh container is made on each call. doFinally clears it after
                        // success or error, so it does not keep hold of the finished subscription.
                        val compositeDisposable = CompositeDisposable()
                        compositeDisposable.add(
                            CoinRepository.getInstance(activity)
                                .getCoinSingleById(id.toInt())
                                .doFinally {
                                    compositeDisposable.clear()
                                }
                                .subscribe(
                                    {
                                        // A null coin opens nothing; errors are only printed.
                                        it?.let {
                                            activity.launchActivity<CoinDwActivity>(it)
                                        }
                                    },
                                    { error ->
                                        error.printStackTrace()
                                    }
                                )
                        )
                    }
                }
                "login".equals(type, ignoreCase = true) -> {
                    // Opens login only for a logged-out user; when already logged in this type
                    // does nothing.
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        activity.launchActivity<LoginNewActivity>()
                    }
                }
                "certification".equals(type, ignoreCase = true) -> {
                    activity.launchActivity<CertificationCenterActivity>()
                }
                "resetPW".equals(type, ignoreCase = true) -> {
                    // All three values come from the original link and must be non-empty, but only
                    // code is handed to the reset screen. For example, a root link with via=repd
                    // but no code opens nothing.
                    if (code.isNotEmpty() && email.isNotEmpty() && via.isNotEmpty()) {
                        activity.launchActivity<ResetPasswordActivity>(WebBase(code))
                    }
                }
                "pwRequest".equals(type, ignoreCase = true) -> {
                    activity.launchActivity<ResetPasswordRequestActivity>()
                }
                "setting".equals(type, ignoreCase = true) -> {
                    // Switches MainActivity to section 4 first and then opens settings over it;
                    // since both calls sit in one try, an exception from changeSection also skips
                    // the launch.
                    if (activity is MainActivity) {
                        try {
                            activity.changeSection(4)
                            activity.launchActivity<SettingActivity>()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        activity.launchActivity<SettingActivity>()
                    }
                }
                "walletList".equals(type, ignoreCase = true) -> {
                    // Same login and verification gate as deposit, but no network call is made.
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        activity.launchActivity<LoginNewActivity>()
                        return
                    }
                    if (VerificationUtils.checkDueDiligence(activity)
                        && VerificationUtils.checkReAuthRequired(activity, false)
                    ) {
                        // The wallet list screen gets an AuthenticationAddress in NONE mode,
                        // serialized to a JSON string.
                        activity.launchActivity<PrivateWalletListActivity>(
                            FConstant.gson.toJson(
                                AuthenticationAddress(
                                    FConstant.OperationMode.NONE
                                )
                            )
                        )
                    }
                }
                "tokenSwap".equals(type, ignoreCase = true) -> {
                    // The page address is the web_url string resource with a fixed detail path and
                    // id appended, so id "7" gives web_url followed by "/app/wow/detail/7"; extra
                    // becomes the page title.
                    val url = FApplication.instance.getString(R.string.web_url) + "/app/wow/detail/${id}"

                    activity.launchActivity<WebActivity>(
                        WebBase(
                            extra,
                            url
                        )
                    )
                }
                "depositWait".equals(type, ignoreCase = true) -> {
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        activity.launchActivity<LoginNewActivity>()
                        return
                    }
                    // Like deposit but with no due-diligence or re-auth check: it loads the coin
                    // and opens its pending-deposit list.
                    val compositeDisposable = CompositeDisposable()
                    compositeDisposable.add(
                        CoinRepository.getInstance(activity)
                            .getCoinSingleById(id.toInt())
                            .doFinally {
                                compositeDisposable.clear()
                            }
                            .subscribe(
                                {
                                    it?.let {
                                        activity.launchActivity<DepositWaitingListActivity>(it)
                                    }
                                },
                                { error ->
                                    error.printStackTrace()
                                }
                            )
                    )
                }
                "return".equals(type, ignoreCase = true) -> {
                    // Login gate first, then the same two verification checks as deposit before
                    // the refund list opens.
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        activity.launchActivity<LoginNewActivity>()
                        return
                    }
                    if (VerificationUtils.checkDueDiligence(activity)
                        && VerificationUtils.checkReAuthRequired(activity, false)
                    ) {
                        activity.launchActivity<WaitingRefundListActivity>()
                    }
                }
                "refresh".equals(type, ignoreCase = true) -> {
                    // Only schedules the user-info worker; no screen is opened.
                    MyInfoWorker.enqueue(activity)
                }
            }
        }
    }

    /**
     * Mirrors the Activity overload for a Fragment host. Branches that need a Context silently do
     * nothing while fragment.context is null, and "main" and "setting" never change a section in
     * place.
     */
    fun move(fragment: Fragment) {
        AppLog.debug(type)
        if (type.isNotEmpty()) {
            when {
                "notice".equals(type, ignoreCase = true) -> {
                    FPreference.getInstance().notice?.let { it1 ->
                        fragment.launchActivity<WebActivity>(
                            WebBase(
                                it1.getTitle(),
                                FUtils.getNoticeUrl(it1.value)
                            )
                        )
                    }
                }
                "main".equals(type, ignoreCase = true) -> {
                    // Always starts MainActivity with extras, even when the fragment is already
                    // inside one.
                    fragment.launchActivity<MainActivity> {
                        putExtra("id", if (id.isNotEmpty()) {
                            id.toInt()
                        } else 0)
                        putExtra("extra", if (extra.isNotEmpty()) {
                            extra.toInt()
                        } else 0)
                    }
                }
                "conclusion".equals(type, ignoreCase = true)
                        || "tick".equals(type, ignoreCase = true)
                -> {
                    if (id.isNotEmpty()) {
                        // Skipped when the fragment has no context, since the market lookup needs
                        // one.
                        fragment.context?.let {
                            val marketCoin =
                                MarketRepository.getInstance(it).getExchangeCoinById(id)
                            fragment.launchActivity<OrderActivity>(
                                marketCoin
                            )
                        }
                    }
                }
                "deposit".equals(type, ignoreCase = true) -> {
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        fragment.launchActivity<LoginNewActivity>()
                        return
                    }
                    fragment.context?.let { context ->
                        if (VerificationUtils.checkDueDiligence(context)
                            && VerificationUtils.checkReAuthRequired(context, false)
                        ) {

                            val compositeDisposable = CompositeDisposable()
                            compositeDisposable.add(
                                CoinRepository.getInstance(context)
                                    .getCoinSingleById(id.toInt())
                                    .doFinally {
                                        compositeDisposable.clear()
                                    }
                                    .subscribe(
                                        {
                                            it?.let {
                                                fragment.launchActivity<CoinDwActivity>(it)
                                            }
                                        },
                                        { error ->
                                            error.printStackTrace()
                                        }
                                    )
                            )
                        }
                    }
                }
                "login".equals(type, ignoreCase = true) -> {
                    // Same outcome as the Activity version written as an early return: a logged-in
                    // user gets no navigation.
                    if (MyRepository.getInstance().myInfo.isLogin) {
                        return
                    }
                    fragment.launchActivity<LoginNewActivity>()
                }
                "certification".equals(type, ignoreCase = true) -> {
                    fragment.launchActivity<CertificationCenterActivity>()
                }
                "resetPW".equals(type, ignoreCase = true) -> {
                    if (code.isNotEmpty() && email.isNotEmpty() && via.isNotEmpty()) {
                        fragment.launchActivity<ResetPasswordActivity>(WebBase(code))
                    }
                }
                "pwRequest".equals(type, ignoreCase = true) -> {
                    fragment.launchActivity<ResetPasswordRequestActivity>()
                }
                "setting".equals(type, ignoreCase = true) -> {
                    // Opens settings directly, without switching any MainActivity section first.
                    fragment.launchActivity<SettingActivity>()
                }
                "walletList".equals(type, ignoreCase = true) -> {
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        fragment.launchActivity<LoginNewActivity>()
                        return
                    }
                    fragment.context?.let { context ->
                        if (VerificationUtils.checkDueDiligence(context)
                            && VerificationUtils.checkReAuthRequired(context, false)
                        ) {
                            fragment.launchActivity<PrivateWalletListActivity>(
                                FConstant.gson.toJson(
                                    AuthenticationAddress(
                                        FConstant.OperationMode.NONE
                                    )
                                )
                            )
                        }
                    }
                }
                "tokenSwap".equals(type, ignoreCase = true) -> {
                    val url = FApplication.instance.getString(R.string.web_url) + "/app/wow/detail/${id}"

                    fragment.launchActivity<WebActivity>(
                        WebBase(
                            extra,
                            url
                        )
                    )
                }
                "depositWait".equals(type, ignoreCase = true) -> {
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        fragment.launchActivity<LoginNewActivity>()
                        return
                    }

                    // With no context, the coin lookup never starts and nothing opens.
                    fragment.context?.let { context ->
                        val compositeDisposable = CompositeDisposable()
                        compositeDisposable.add(
                            CoinRepository.getInstance(context)
                                .getCoinSingleById(id.toInt())
                                .doFinally {
                                    compositeDisposable.clear()
                                }
                                .subscribe(
                                    {
                                        it?.let {
                                            fragment.launchActivity<DepositWaitingListActivity>(it)
                                        }
                                    },
                                    { error ->
                                        error.printStackTrace()
                                    }
                                )
                        )
                    }
                }
                "return".equals(type, ignoreCase = true) -> {
                    if (!MyRepository.getInstance().myInfo.isLogin) {
                        fragment.launchActivity<LoginNewActivity>()
                        return
                    }
                    fragment.context?.let { c ->
                        if (VerificationUtils.checkDueDiligence(c)
                            && VerificationUtils.checkReAuthRequired(c, false)
                        ) {
                            fragment.launchActivity<WaitingRefundListActivity>()
                        }
                    }
                }
                "refresh".equals(type, ignoreCase = true) -> {
                    // Schedules the worker only while the fragment has a context.
                    fragment.context?.let {
                        MyInfoWorker.enqueue(it)
                    }
                }
            }
        }
    }

    /**
     * Copies the link's parts into the fields; every missing part becomes an empty string, which
     * is what move's isNotEmpty checks test against.
     */
    private fun parseUri(uri: Uri) {
        url = uri.toString()
        scheme = uri.scheme ?: ""
        host = uri.host ?: ""
        type = uri.getQueryParameter("type") ?: ""
        id = uri.getQueryParameter("id") ?: ""
        extra = uri.getQueryParameter("extra") ?: ""
        title = uri.getQueryParameter("title") ?: ""
        body = uri.getQueryParameter("body") ?: ""
        // Reset-password parameters always come from the original link
        code = this.uri.getQueryParameter("code") ?: ""
        email = this.uri.getQueryParameter("email") ?: ""
        via = this.uri.getQueryParameter("via") ?: ""

        // Logs the parsed values, every field except title.
        AppLog.tagged(url, scheme, host, type, id, extra, body, code, email, via)
    }
}
