/*
 * Bound reference to SingleLiveEvent.setValue: a delete error is cast to Throwable and set as the
 * event's value for its observers.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ListSubmitStep4(receiver: SingleLiveEvent<*>) : FunctionReferenceImpl(1, receiver, SingleLiveEvent::class.java, "setValue", "setValue(Ljava/lang/Object;)V", 0), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val error = p1 as Throwable
        (this.receiver as SingleLiveEvent<Any?>).value = error
        return Unit
    }
}
