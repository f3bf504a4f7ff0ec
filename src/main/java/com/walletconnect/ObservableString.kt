package com.walletconnect

import androidx.lifecycle.MutableLiveData

/**
 * An observable value for data binding: a MutableLiveData (the bindings register it as live
 * data and read getValue) that also takes set/get as the view models call it.
 */
open class ObservableString<T>(value: T? = null) : MutableLiveData<T>(value) {
    fun set(value: T?) = setValue(value)

    fun get(): T? = getValue()
}

/** An empty text. */
fun ObservableString(): ObservableString<String> = ObservableString("")

/**
 * A text value under the name ObservableString where the order forms and dialogs declare their
 * fields without a type argument (they import it as ObservableString).
 */
open class ObservableText(value: String?) : ObservableString<String>(value) {
    constructor() : this("")
}

/**
 * A text value bound as an androidx ObservableField (the order dialogs' bindings register their
 * texts so), under the name ObservableString where those dialogs declare their fields; it also
 * takes the value the LiveData way (setValue/postValue).
 */
open class ObservableFieldText(value: String?) : androidx.databinding.ObservableField<String>(value) {
    constructor() : this("")

    fun setValue(value: String?) = set(value)

    fun postValue(value: String?) = set(value)
}
