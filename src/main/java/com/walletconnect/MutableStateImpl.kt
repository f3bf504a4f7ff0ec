/*
 * Abstract mutable state that keeps its value in a StateRecordValue record exposed as dataSource
 * and prints it in toString.
 */
package com.walletconnect

abstract class MutableStateImpl<T>(
    value: T,
    val policy: x23<T>
) : DataSource2<T> {
    /**
     * The record gets its value before it is stored.
     */
    override val dataSource: BaseEntry = StateRecordValue<T>().also { it.value = value }

    override fun toString(): String =
        "MutableState(value=${(androidx.compose.runtime.snapshots.b.a(dataSource) as StateRecordValue<T>).value})@${hashCode()}"
}
