/*
 * Gathers Android helpers used across the app: toasts and snackbars, clipboard reads and writes,
 * runtime-permission requests wrapped in RxJava Singles, deep-link and help-URL builders,
 * multipart upload parts, a debounced text-query stream and a one-time marketing consent prompt.
 * The only state held here is the last toast shown, so each new toast cancels the previous one.
 * The snackbar helper resolves an Activity from any Context by unwrapping ContextWrapper layers
 * and throws when none is found, so it needs an Activity-backed context. The permission helpers
 * return Singles whose request side effects run only when they are subscribed.
 */
package com.callaria.app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import com.callaria.app.ui.main.MainActivity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import com.callaria.app.R
import com.callaria.app.data.repository.MyRepository
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.callaria.app.FApplication
import com.google.android.material.snackbar.Snackbar
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.talk.TalkApiClient
import com.walletconnect.MessageDialog3
import com.walletconnect.AppLog
import com.walletconnect.AnalyticsEvents
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

object FUtils {

    /**
     * Last toast shown by showToast, kept so the next call can cancel it; at most one toast from
     * this object is on screen at a time.
     */
    private var currentToast: Toast? = null

    fun showToast(duration: Int, context: Context, text: CharSequence) {
        // Cancelling first makes rapid calls replace the visible toast instead of queuing behind
        // it.
        currentToast?.cancel()
        currentToast = Toast.makeText(context, text, duration)
        currentToast?.show()
    }

    /**
     * Push notifications reuse the app deep-link format; every field is passed to buildAppUri
     * unchanged.
     */
    fun buildPushUri(title: String?, body: String?, type: String?, id: String?, extra: String?): Uri = buildAppUri(title, body, type, id, extra)

    /** A notice's page: the web_url setting + the remote config's value. */
    fun getNoticeUrl(value: String): String = buildHelpUrl(value)

    fun buildAppUri(
        title: String?,
        body: String?,
        type: String?,
        id: String?,
        extra: String?
    ): Uri {
        // Each null field becomes an empty string and each value is percent-encoded, so a body of
        // "a&b" becomes "a%26b" and cannot split the query; all five keys are present even when
        // empty.
        val uri =
            String.format(
                "app://app.example?title=%s&body=%s&type=%s&id=%s&extra=%s",
                Uri.encode(title ?: ""),
                Uri.encode(body ?: ""),
                Uri.encode(type ?: ""),
                Uri.encode(id ?: ""),
                Uri.encode(extra ?: "")
            )
        return Uri.parse(uri)
    }

    fun toBoolean(str: String?): Boolean {
        // Only the exact strings "Y" and "true" count, so "y", "TRUE", "" and null all give false.
        return str != null && str.isNotEmpty() && ("Y" == str || "true" == str)
    }

    fun isPermissionDenied(permissionResult: Int): Boolean {
        return PackageManager.PERMISSION_DENIED == permissionResult
    }

    /**
     * The Single emits true once a request has been started for each permission not yet granted;
     * it does not wait for the user's answer. When every permission is already granted the stream
     * is empty and all still yields true. Grant results arrive in the activity's
     * onRequestPermissionsResult under reqCode.
     */
    fun checkPermissions(activity: Activity, permissions: Array<String>, reqCode: Int): Single<Boolean> {
        return permissions
            .filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            .toObservable()
            .flatMapSingle {
                Single
                    .fromCallable {
                        // Each missing permission gets its own request with the same reqCode;
                        // requestPermissions only starts the system flow and returns at once.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(it),
                            reqCode
                        )
                        true
                    }
            }
            .all { true }
    }

    /**
     * Same request flow as checkPermissions, but with request code 0. Each inner Single yields
     * true, so all yields true, the filter passes it and the result is true; this includes the
     * case where nothing was missing. It reports that requests were started, not that permissions
     * were granted.
     */
    fun getPermissions(activity: Activity, vararg permissions: String): Single<Boolean> {
        return permissions
            .filter {
                // Logs each permission with whether it is still missing; the next line repeats the
                // check for the filter decision.
                AppLog.debugValues(it, ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED)
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            .toObservable()
            .flatMapSingle {
                Single
                    .fromCallable {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(it),
                            0
                        )
                        true
                    }
            }
            .all { it }
            .filter { it }
            .flatMapSingle { Single.just(true) }
    }

    /**
     * Asks for each permission in turn; emits true when all are granted, and completes empty
     * (an empty chain downstream) when one is refused.
     */
    fun requestPermissions(activity: Activity, vararg permissions: String): Single<Boolean> {
        // concatMapSingle subscribes to the next request only after the previous one emits, so the
        // requests go out one at a time in argument order.
        return permissions
            .toObservable()
            .concatMapSingle { EachPermissionRequest(activity)(it) }
            .map { GetPermissionGranted(it) as Boolean }
            .all { it }
            .filter { AllGrantedPassthrough(it) }
            .flatMapSingle { AllGrantedToSingle(it) }
    }

    /**
     * Recurses through baseContext until an Activity appears. For example, a view context wrapped
     * in a ContextThemeWrapper reaches the Activity after one step, while an Application context
     * unwraps to a non-wrapper base and throws RuntimeException.
     */
    fun getActivity(context: Context): Activity {
        if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            return getActivity(context.baseContext)
        }
        throw RuntimeException("Failed to get activity from the view.")
    }

    /**
     * Reads the whole file into memory, then wraps the bytes as a form-data part. The media type
     * is MultipartBody.FORM rather than one derived from the file. The field name and file name
     * are URL-encoded as UTF-8, so "my photo.jpg" is sent as "my+photo.jpg". A missing or
     * unreadable file throws from inputStream.
     */
    fun toMultipartPart(file: File, name: String): MultipartBody.Part {
        return ByteArrayOutputStream()
            .use { outputStream ->
                file.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
                val body =
                    outputStream
                        .toByteArray()
                        .toRequestBody(
                            MultipartBody.FORM,
                            offset = 0,
                            byteCount = outputStream.size()
                        )

                MultipartBody
                    .Part
                    .createFormData(
                        URLEncoder.encode(name, "UTF-8"),
                        URLEncoder.encode(file.name, "UTF-8"),
                        body
                    )
            }
    }

    /**
     * Builds an https link to the channel's chat path on the SDK's channel host, carrying the app
     * key and agent taken from the TalkApiClient instance, and opens it through the SDK's
     * custom-tabs client. The event is logged after the open call returns.
     */
    fun openKakaoChat(context: Context) {
        val channelPublicId = "YOUR_CHANNEL_PUBLIC_ID"
        val client = TalkApiClient.instance
        val appKey = client.appKey
        val kakaoAgent = client.kakaoAgent
        val uri = Uri
            .Builder()
            .scheme("https")
            .authority(client.channelHost)
            .appendQueryParameter("app_key", appKey)
            .appendQueryParameter("kakao_agent", kakaoAgent)
            .appendQueryParameter("api_ver", "1.0")
            .path("$channelPublicId/chat")
            .build()
        KakaoCustomTabsClient.openWithDefault(context, uri)

        AnalyticsEvents.logEvent(context, "kakao", "chat")
    }

    fun showShortToastRes(context: Context, @StringRes resTxt: Int) {
        showShortToast(context, context.getString(resTxt))
    }

    fun showShortToast(context: Context, text: String) {
        showToast(Toast.LENGTH_SHORT, context, text)
    }

    /**
     * Long-duration variant that takes a string resource; it goes through showToast, so it also
     * replaces any toast already showing.
     */
    fun showLongToast(context: Context, @StringRes resId: Int) {
        showToast(
            Toast.LENGTH_LONG,
            context,
            context.getString(resId)
        )
    }

    /**
     * Copies the text as a plain-text clip and confirms with the done_copy toast. Any exception,
     * such as a failed cast of the service, is only printed, and then no toast appears.
     */
    fun copyToClipboard(view: View, text: String) {
        try {
            val manager = view
                .context
                .getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager

            val clipData = ClipData.newPlainText("text", text)
            manager.setPrimaryClip(clipData)

            showLongToast(
                context = view.context,
                resId = R.string.done_copy
            )
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first clip item's text. An empty string comes back when there is no clip, when
     * the item has no text, or when reading throws.
     */
    fun getClipboardText(view: View): String {
        try {
            val clipboard = view
                .context
                .getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager

            if (clipboard.hasPrimaryClip()) {
                val data = clipboard.primaryClip
                val item = data?.getItemAt(0)
                if (item?.text?.isNotEmpty() == true) {
                    return item.text.toString()
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Works like getClipboardText but returns the text only when every character is a digit, so
     * "123456" is returned while "123-456" gives an empty string.
     */
    fun getClipboardDigits(view: View): String {
        try {
            val clipboard = view
                .context
                .getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager

            if (clipboard.hasPrimaryClip()) {
                val data = clipboard.primaryClip
                val item = data?.getItemAt(0)
                if (false == item?.text.isNullOrEmpty()) {
                    if (TextUtils.isDigitsOnly(item!!.text)) {
                        return item.text.toString()
                    }
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun showSnackbar(
        context: Context,
        text: CharSequence
    ) {
        // The search starts at the activity's content view, not at a view supplied by the caller.
        var parent: View? = getActivity(context).findViewById(android.R.id.content)
        var deep: View? = null

        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen
        do {
            if (parent is CoordinatorLayout) {
                deep = parent
                break
            }
            if (parent is FrameLayout) {
                if (parent.getId() == android.R.id.content) {
                    deep = parent
                    break
                }
                // A FrameLayout other than the content frame is remembered while the walk goes on
                // upward, so a CoordinatorLayout or the content frame found later takes its place.
                deep = parent
            }
            if (parent != null) {
                val temp: Any? = parent.getParent()
                parent = if ((temp is View)) temp else null
            }
        } while (parent != null)

        // Reached only when no CoordinatorLayout or FrameLayout was found on the path, for example
        // when the content lookup returned null.
        if (deep == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val parentDeep: ViewGroup = deep as ViewGroup

        val sb = Snackbar.make(parentDeep, text, Snackbar.LENGTH_SHORT)

        // The lookup targets the snackbar's own message view, which is restyled to white text at
        // 14sp.
        val button = sb.view.findViewById<TextView>(R.id.snackbar_text)
        val buttonTextColor =
            ContextCompat.getColor(sb.view.context, R.color.white)

        button.setTextColor(buttonTextColor)
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        button.gravity = 4

        // On the main screen the snackbar is anchored above the bottom menu
        if (getActivity(context) is MainActivity) {
            // getActivity is resolved again on each use; the lookup expects bottom_menu_ to exist
            // in the main screen's layout.
            sb.anchorView = getActivity(context).findViewById<View>(R.id.bottom_menu_)
        }

        sb.show()
    }

    fun showSnackbarRes(
        context: Context,
        @StringRes resText: Int
    ) {
        // getText keeps any styling in the string resource, which getString would drop.
        return showSnackbar(context, context.resources.getText(resText))
    }

    fun showMarketingConsent(context: Context, withFunction: (Boolean) -> Unit) {
        // The prompt appears only to logged-in users and only while the isViewingMarketing flag is
        // still set.
        if (MyRepository.getInstance().myInfo.isLogin) {
            if (FPreference.isViewingMarketing) {
                // The right button agrees, the left one declines.
                MessageDialog3(17, context, View.OnClickListener { withFunction(it.id == R.id.right_) })
                    .showMessage(
                        context.getString(R.string.notice2),
                        context.getString(R.string.marketing_popup_content),
                        context.getString(R.string.agree_not),
                        context.getString(R.string.agree)
                    )

                // The flag is cleared as soon as the dialog is shown, not when a button is
                // pressed, so the prompt does not return even if no answer is given.
                FPreference.isViewingMarketing = false
            }
        }
    }

    fun setQueryDebounce(
        etQuery: AppCompatEditText,
        queryFunction: (CharSequence) -> Unit
    ) {
        // Emits the current text first, then each change. debounce waits for 300 ms of quiet, so
        // typing "abc" quickly calls queryFunction once with "abc". debounce delivers on a
        // background scheduler, and observeOn brings the callback back to the main thread.
        Observable.create<CharSequence> { emitter ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Every change emits the full current text, not only the changed range.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { emitter.onNext(s) }
                override fun afterTextChanged(s: Editable) {}
            }
            // Disposing the subscription removes the watcher from the EditText.
            emitter.setCancellable { etQuery.removeTextChangedListener(watcher) }
            etQuery.addTextChangedListener(watcher)
            // Like a text-changes stream, the current text comes first.
            emitter.onNext(etQuery.text ?: "")
        }
            .debounce(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onComplete = {},
                onNext = {
                    queryFunction(it)
                }
            )
    }

    /**
     * Concatenates the web_url string with path, after path goes through String.format with "ko"
     * as its only argument. A path such as "/help/%s/faq" becomes "/help/ko/faq". A path without a
     * specifier is used unchanged, and one with any other stray % makes format throw.
     */
    fun buildHelpUrl(path: String): String {
        // The help pages' host is the app's web setting.
        val url = FApplication.instance.getString(R.string.web_url)
        val lang = Locale.getDefault().language
        var path: String = String.format(path, "ko")

        return url + path
    }

}
