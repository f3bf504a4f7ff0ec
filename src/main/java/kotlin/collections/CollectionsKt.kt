/*
 * Thin wrappers that forward each call to one Kotlin collection extension for bulk adds, reversed
 * views, searching, set algebra, joining and small list edits. Results that are new collections do
 * not share storage with their inputs, except in d, whose reversed view reads and writes through
 * to the list.
 */
package kotlin.collections

import com.callaria.app.base.FObservableArrayList
import okio.ByteString

fun a(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

fun b(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

fun c(collection: MutableCollection<Any?>, elements: Array<out Any?>) {
    collection.addAll(elements)
}

fun d(list: ArrayList<Any?>): MutableList<Any?> = list.asReversed()

/**
 * The list must already be sorted by ByteString order; a missing element yields minus its
 * insertion point minus one, so a value below every element gives -1.
 */
fun e(list: List<ByteString>, element: ByteString): Int = list.binarySearch(element)

// Size of a collection, or 10 for any other iterable
fun f(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10

/**
 * Drops one trailing element; an empty list gives an empty list rather than failing.
 */
fun g(list: List<Any?>): List<Any?> = list.dropLast(1)

fun h(list: List<Iterable<Any?>>): List<Any?> = list.flatten()

fun i(list: FObservableArrayList<Any?>, element: Any?): Int {
    val iterable: Iterable<Any?> = list
    return iterable.indexOf(element)
}

/**
 * Keeps the elements of set that also occur in other, in set's own order.
 */
fun j(set: Set<Any?>, other: Set<Any?>): Set<Any?> = set.intersect(other)

// Each set bit of defaultMask makes the matching parameter take its default value
fun k(
    iterable: Iterable<Any?>,
    buffer: Appendable,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): Appendable = iterable.joinTo(
    buffer,
    if ((defaultMask and 2) != 0) ", " else separator!!,
    if ((defaultMask and 4) != 0) "" else prefix!!,
    if ((defaultMask and 8) != 0) "" else postfix!!,
    if ((defaultMask and 16) != 0) -1 else 0,
    transform = if ((defaultMask and 64) != 0) null else transform
)

// Each set bit of defaultMask makes the matching parameter take its default value
fun l(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): String = iterable.joinToString(
    if ((defaultMask and 1) != 0) ", " else separator!!,
    if ((defaultMask and 2) != 0) "" else prefix!!,
    if ((defaultMask and 4) != 0) "" else postfix!!,
    if ((defaultMask and 8) != 0) -1 else 0,
    transform = if ((defaultMask and 32) != 0) null else transform
)

/**
 * Gives null for an empty list.
 */
fun <T : Comparable<T>> m(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Removes only the first element equal to the string "value"; any later occurrence stays.
 */
fun n(iterable: Iterable<Any?>): List<Any?> = iterable.minus("value")

fun o(list: ArrayList<Any?>) {
    // Does nothing on an empty list instead of throwing.
    list.removeLastOrNull()
}

fun p(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
    set.retainAll(predicate)
}

fun q(list: ArrayList<Int>): IntArray = list.toIntArray()

fun r(set: Set<Any?>): MutableSet<Any?> = set.toMutableSet()

/**
 * Keeps this set's order first, then appends the elements of other that are not already present.
 */
fun s(set: Set<Any?>, other: Set<Any?>): Set<Any?> = set.union(other)
