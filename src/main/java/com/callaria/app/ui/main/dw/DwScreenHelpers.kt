package com.callaria.app.ui.main.dw

import com.callaria.app.base.BaseViewModel
import com.google.android.material.button.MaterialButtonToggleGroup
import com.journeyapps.barcodescanner.ScanIntentResult
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.repository.CoinRepository
import com.walletconnect.DecimalUtils
import com.walletconnect.FunctionOrPolicyCheck
import com.walletconnect.AmountFormat
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigInteger

// Helpers the deposit/withdrawal screens' code calls: conversions, casts and requests.

/** The coin list each time it is stored again. */
@Suppress("UNCHECKED_CAST")
val CoinRepository.coinAllEventPublisher: Flowable<List<Coin>>
    get() = getCoinAllEventPublisher().filter { it is List<*> }.map { it as List<Coin> }

/** KRW text of an amount that may be missing (as zero). */
fun AmountFormat.formatGrouped(value: BigDecimal?): String = formatGrouped(value ?: BigDecimal.ZERO)

/** The amount as KRW text, e.g. "1,234KRW". */
fun DecimalUtils.toKrwString(value: BigDecimal): String = AmountFormat.formatGrouped(value) + "KRW"

/** Checks (or unchecks) the toggle button with this id. */
fun MaterialButtonToggleGroup.b(id: Int, checked: Boolean) = if (checked) check(id) else uncheck(id)

/** The screen's typed view-model calls under the names the shared click handler uses. */
fun BaseViewModel.submit(id: Any?) = when (this) {
    is CoinDwViewModel -> submit(id as Int?)
    is WithdrawalAddressListViewModel -> submit(id)
    else -> throw IllegalStateException("no submit on ${javaClass.name}")
}

/** The whole-number part of an amount that may be missing (as zero). */
fun BigDecimal?.toBigInteger(): BigInteger = (this ?: BigDecimal.ZERO).toBigInteger()

/** flatMap over a helper Function whose result is the next request (a Single). */
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.flatMap(next: FunctionOrPolicyCheck<Any, Any?>): Single<FResponse<Any?>> =
    flatMap { t: T -> next.apply(t as Any) as SingleSource<FResponse<Any?>> }

/** Runs the request on the io thread and delivers on the main thread, reporting loading to the consumer. */
fun <T> Single<T>.networkThreadSingle(consumer: Consumer<Boolean>?): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { consumer?.accept(true) }
        .doFinally { consumer?.accept(false) }

/** The loading start for a subscription the caller types as nullable. */
operator fun LoadingStartCallback.invoke(d: Disposable?) = invoke(d!!)

/** The amount as plain text (the amount is set before the screens read it). */
fun BigDecimal?.toPlainString(): String = this!!.toPlainString()

/** A scan that came back without contents (cancelled). */
val ScanIntentResult.isCanceled get() = contents == null

/** The waiting deposits of a page go into the list (DepositWaitingListOnDataRef). */
fun DepositWaitingListConsumer(viewModel: DepositWaitingListViewModel): Consumer<List<VerifyName>> =
    Consumer { DepositWaitingListOnDataRef(viewModel).invoke(it) }
