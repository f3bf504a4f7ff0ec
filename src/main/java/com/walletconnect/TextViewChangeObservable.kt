/*
 * Streams an edit field's text to each subscriber. The listener is given to the observer as its
 * disposable, then registered for text changes. The current text is emitted at once, so
 * subscribers start with a value.
 */
package com.walletconnect

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import io.reactivex.Observable
import io.reactivex.Observer

class TextViewChangeObservable(view: AppCompatEditText) : Observable<CharSequence>() {
    val textView: TextView = view

    public override fun subscribeActual(observer: Observer<in CharSequence>) {
        val listener: TextChangeListener =
            TextChangeListener(
                textView,
                observer
            )
        observer.onSubscribe(listener)
        textView.addTextChangedListener(listener)
        observer.onNext(textView.getText())
    }
}
