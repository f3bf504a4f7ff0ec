/*
 * Thin wrappers that forward each call to one Kotlin array helper for copying ranges, filling,
 * searching, joining to text or sorting, so that helper's bounds checks and exceptions apply
 * unchanged. Copy ranges are half-open, running from startIndex up to but not including endIndex.
 * The mask-taking variants choose per bit between the caller's argument and the library default
 * before forwarding.
 */
package kotlin.collections

import com.walletconnect.utils.ToBinaryStringLambda

fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun c(source: Array<out Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: IntArray, destination: IntArray) {
    source.copyInto(destination)
}

fun f(source: Array<out Any?>, destination: Array<Any?>) {
    source.copyInto(destination)
}

// Each set bit of defaultMask makes the matching parameter take its default value
fun g(source: BooleanArray, destination: BooleanArray, destinationOffset: Int, endIndex: Int, defaultMask: Int) {
    // Only bits 2 and 8 are read, and the source start is always 0, so mask 10 copies the whole
    // source to destination index 0.
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) source.size else endIndex
    )
}

// Each set bit of defaultMask makes the matching parameter take its default value
fun h(
    source: ByteArray,
    destination: ByteArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
    defaultMask: Int
): ByteArray = source.copyInto(
    destination,
    if ((defaultMask and 2) != 0) 0 else destinationOffset,
    if ((defaultMask and 4) != 0) 0 else startIndex,
    if ((defaultMask and 8) != 0) source.size else endIndex
)

fun i(array: IntArray, element: Int) {
    array.fill(element)
}

fun j(array: Array<Any?>, element: Any?) {
    array.fill(element)
}

/**
 * Returns the first index holding an element equal to the given class, or -1 when none does.
 */
fun k(array: Array<out Any?>, element: Class<*>?): Int = array.indexOf(element)

fun l(array: Array<out Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // Appends the elements to buffer wrapped as <a, b>; a null transform appends each element's
    // own text form.
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Each byte becomes eight binary digits joined by the default comma and space, so [1, -1] gives
 * 00000001, 11111111.
 */
fun m(bytes: ByteArray, transform: ToBinaryStringLambda): String = bytes.joinToString(transform = transform)

// Each set bit of defaultMask makes the matching parameter take its default value
fun n(
    array: Array<out Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): String = array.joinToString(
    if ((defaultMask and 1) != 0) ", " else separator!!,
    if ((defaultMask and 2) != 0) "" else prefix!!,
    if ((defaultMask and 4) != 0) "" else postfix!!,
    if ((defaultMask and 8) != 0) -1 else 0,
    transform = if ((defaultMask and 32) != 0) null else transform
)

/**
 * Returns a new sorted list and leaves the array unchanged; the sort is stable, so equal elements
 * keep their original order.
 */
fun o(array: Array<out Any?>, comparator: Comparator<in Any?>): List<Any?> = array.sortedWith(comparator)
