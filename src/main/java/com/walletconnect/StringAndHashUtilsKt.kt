/*
 * Small helpers for building strings and hashes, applying a function to one element of a sequence
 * or unsigned array, and checking casts on nullable values. The StringBuilder helpers append to
 * the receiver and return its whole contents, so they change the builder they are called on.
 */
package com.walletconnect

import kotlin.UByteArray
import kotlin.UIntArray
import kotlin.ULongArray
import kotlin.UShortArray
import kotlin.jvm.internal.Intrinsics

/**
 * Both arguments are checked for null first, and the error names the given parameter; the function
 * itself is never called.
 */
fun CharSequence?.lengthOf(sequenceName: String, function: ((Any?) -> Any?)?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(this, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.length
}

fun hashString(someString: String, int: Int, int1: Int): Int {
    // Int arithmetic wraps on overflow; "a" with 1 and 31 gives (97 + 1) * 31 = 3038.
    return (someString.hashCode() + int) * int1
}

fun hashList(list: List<Any?>, int: Int, int1: Int): Int {
    return (list.hashCode() + int) * int1
}

/**
 * Throws if index is outside the sequence.
 */
fun CharSequence.mapCharAt(index: Int, function: (Char) -> Any?): Any? {
    return function(get(index))
}

fun UByteArray.mapUByteAt(index: Int, function: (UByte) -> Any?): Any? {
    return function(get(index))
}

fun UIntArray.mapUIntAt(index: Int, function: (UInt) -> Any?): Any? {
    return function(get(index))
}

fun ULongArray.mapULongAt(index: Int, function: (ULong) -> Any?): Any? {
    return function(get(index))
}

fun UShortArray.mapUShortAt(index: Int, function: (UShort) -> Any?): Any? {
    return function(get(index))
}

fun String.concatWithInt(int: Int): String {
    return StringBuilder(this).append(int).toString()
}

fun String.concat(string: String): String {
    return StringBuilder(this).append(string).toString()
}

fun StringBuilder.appendWithChar(string: String, char: Char): String {
    // Returns the builder's full text, not just the appended parts.
    return append(string).append(char).toString()
}

fun StringBuilder.appendListWithChar(someList: List<Any?>, char: Char): String {
    return append(someList).append(char).toString()
}

fun StringBuilder.appendListWithString(list: List<Any?>, string: String): String {
    return append(list).append(string).toString()
}

/**
 * Returns the builder so more can be appended.
 */
fun appendIntAndString(string: String, int: Int, string1: String): StringBuilder {
    return StringBuilder(string).append(int).append(string1)
}

/**
 * Unlike concat, returns the builder rather than a String.
 */
fun String.concatFive(string: String, string1: String, string2: String, string3: String): StringBuilder {
    return StringBuilder(this).append(string).append(string1).append(string2).append(string3)
}

/**
 * Passes only null; any non-null value throws ClassCastException.
 */
fun checkCastTarget(value: CastTarget?) {
    if (value != null) throw ClassCastException()
}

fun checkCastIndexedList(value: IndexedList?) {
    if (value != null) throw ClassCastException()
}

fun checkCastNullable(item: Any?) {
    if (item != null) throw ClassCastException()
}

fun StringBuilder.appendFour(string: String, string1: String, string2: String, string3: String) {
    // Mutates the builder and returns nothing.
    append(string).append(string1).append(string2).append(string3)
}
