package com.callaria.app.ui.ext

import android.app.Activity
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.api.EtcApi
import com.callaria.app.data.model.Question
import com.callaria.app.util.FPreference
import com.google.gson.Gson
import com.walletconnect.ApiClient
import com.walletconnect.QuestionListBinding
import com.walletconnect.mi
import com.walletconnect.ru

// Names the question and settings screens call, mapped onto the members that hold them.

/** The loading-state consumer with one target (the kind only told the call sites apart). */
internal fun ApiErrorHandler(target: Any?) = ru(target, 0)

/** The API holding the question list (EtcApi). */
internal fun ApiClient.questionApi(): EtcApi = mi.g()

internal val EtcApi.questionsNew get() = getQuestionsNew()

/** The question types and notice, cached for the question form. */
internal var FPreference.questions2: Question
    get() = questions
    set(value) {
        questions = value
    }

/** Reads JSON into the given class (arguments in the order the callers give them). */
internal fun <T> Gson.fromJson(type: Class<T>, json: String?): T = fromJson(json, type)

/** The question list (the binding's page list). */
internal val QuestionListBinding.recyclerView get() = pageList

/** With the question types loaded, the list itself loads from its first page. */
internal fun QuestionListViewModel.onQuestionsLoaded() = refresh()

internal fun BaseActivity.currentActivity(): Activity = this

/** The login result hands the marketing consent to the list's view model. */
internal typealias QuestionListLoginResult1 = LoginResultFunction

/** Subscribes with an error handler written as a function (IgnoreErrorHandler). */
internal fun <T> io.reactivex.Single<T>.subscribe(
    onSuccess: io.reactivex.functions.Consumer<in T>,
    onError: (Throwable) -> Unit
): io.reactivex.disposables.Disposable = subscribe(onSuccess, io.reactivex.functions.Consumer { onError(it) })
