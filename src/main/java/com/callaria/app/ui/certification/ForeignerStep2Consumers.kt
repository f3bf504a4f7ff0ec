/*
 * Adapts the non-resident foreigner's step 2 handlers to RxJava Consumers, so a subscription
 * passes each country list, response, Identify or error to the matching
 * IdentificationOutForeignerStep2ViewModel function.
 */
package com.callaria.app.ui.certification

import androidx.databinding.ObservableArrayList
import com.callaria.app.data.FResponse
import com.walletconnect.IdentifyViewModel3
import io.reactivex.functions.Consumer
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.data.model.Identify

// The non-resident foreigner's step 2 handlers under the names its screen uses.
// (as Rx consumers: the screen subscribes with them).
internal fun CountryListHandler(list: ObservableArrayList<Any>): Consumer<Collection<Any>> =
    Consumer { IdentificationOutForeignerStep2ViewModelGetData2(list)(it) }
/**
 * A single shared value, since it captures nothing; the other handlers are built per call around
 * their list, view model or event.
 */
internal val CountryErrorHandler: Consumer<Throwable> = Consumer { IdentificationOutForeignerStep2ViewModelGetData3(it) }
internal fun ForeignerSmsHandler(vm: IdentifyViewModel3): Consumer<FResponse<*>> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend2(vm)(it) }
internal fun ForeignerSmsErrorHandler(event: SingleLiveEvent<Any>): Consumer<Throwable> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend3(event)(it) }
/**
 * A new Send5 handler is built for each emitted Identify, bound to the view model given here.
 */
internal fun ForeignerVerifyHandler(vm: IdentifyViewModel3): Consumer<Identify> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend5(vm)(it) }
/**
 * Errors are bound to the event alone, not to the view model.
 */
internal fun ForeignerVerifyErrorHandler(event: SingleLiveEvent<Any>): Consumer<Throwable> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend6(event)(it) }
