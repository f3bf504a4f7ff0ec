/*
 * Thin wrappers that forward each call to one Kotlin string extension for prefix and suffix tests,
 * substring extraction around delimiters, searching, padding, replacing and splitting. Several
 * wrappers fix one argument, such as a quote character, the dot separator or the 64-character tail
 * length. A trailing true argument makes the match ignore case.
 */
package kotlin.text

fun A(string: String, prefix: String, startIndex: Int): Boolean = string.startsWith(prefix, startIndex)

/**
 * Returns the text after the first delimiter, or an empty string when the delimiter is absent.
 */
fun B(string: String, delimiter: String): String = string.substringAfter(delimiter, "")

fun C(string: String): String = string.substringAfter('$')

/**
 * Unlike B, a missing delimiter returns the whole string unchanged.
 */
fun D(string: String, delimiter: String): String = string.substringAfter(delimiter)

/**
 * For a.b.c returns c; with no dot returns an empty string.
 */
fun E(string: String): String = string.substringAfterLast('.', "")

fun F(string: String, delimiter: Char): String = string.substringAfterLast(delimiter)

fun G(string: String, delimiter: Char): String = string.substringBefore(delimiter)

fun H(string: String, delimiter: String): String = string.substringBefore(delimiter)

/**
 * For a.b.c returns a.b; with no dot returns an empty string, whereas J returns the whole input.
 */
fun I(string: String): String = string.substringBeforeLast(".", "")

fun J(string: String): String = string.substringBeforeLast(".")

/**
 * Strings of 64 characters or fewer come back whole.
 */
fun K(string: String): String = string.takeLast(64)

fun L(string: String): String = string.trimMargin()

/**
 * The end index is fixed at 8, so startIndex 2 yields six characters, and chars must hold at least
 * eight.
 */
fun a(chars: CharArray, startIndex: Int): String = chars.concatToString(startIndex, 8)

fun b(string: String, other: CharSequence): Boolean = string.contains(other, true)

fun c(sequence: CharSequence, char: Char): Boolean = sequence.contains(char)

fun d(sequence: CharSequence, other: CharSequence): Boolean = sequence.contains(other)

fun e(string: String): Boolean = string.endsWith(".class", true)

fun f(sequence: CharSequence, char: Char): Boolean = sequence.endsWith(char)

fun g(string: String, suffix: String): Boolean = string.endsWith(suffix)

fun h(string: String?, other: String?): Boolean = string.equals(other, true)

// Each set bit of defaultMask makes the matching parameter take its default value
fun i(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
    sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)

// Each set bit of defaultMask makes the matching parameter take its default value
fun j(sequence: CharSequence, string: String, startIndex: Int, defaultMask: Int): Int =
    sequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)

// Each set bit of defaultMask makes the matching parameter take its default value
fun k(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
    sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex)

fun l(string: String, other: String): Int = string.lastIndexOf(other)

/**
 * Pads on the left with zeros, so 7 padded to length 3 gives 007; strings already that long come
 * back unchanged.
 */
fun m(string: String, length: Int): String = string.padStart(length, '0')

/**
 * Compares length characters from thisOffset against the start of Infinity, ignoring case.
 */
fun n(string: String, thisOffset: Int, length: Int): Boolean =
    string.regionMatches(thisOffset, "Infinity", 0, length, true)

fun o(string: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean =
    string.regionMatches(thisOffset, other, otherOffset, length)

fun p(string: String, suffix: String): String = string.removeSuffix(suffix)

/**
 * Strips the quotes only when they are at both ends: "a" becomes a, while "a stays as it is.
 */
fun q(string: String): String = string.removeSurrounding("\"")

fun r(string: String, n: Int): String = string.repeat(n)

fun s(string: String, oldChar: Char, newChar: Char): String = string.replace(oldChar, newChar)

fun t(string: String, oldValue: String, newValue: String): String = string.replace(oldValue, newValue)

fun u(sequence: CharSequence, delimiters: CharArray): List<String> = sequence.split(*delimiters)

fun v(sequence: CharSequence, delimiters: Array<String>): List<String> = sequence.split(*delimiters)

fun w(string: String, prefix: String): Boolean = string.startsWith(prefix, true)

fun x(string: String, prefix: String, startIndex: Int): Boolean = string.startsWith(prefix, startIndex, true)

fun y(sequence: CharSequence, char: Char): Boolean = sequence.startsWith(char)

fun z(string: String, prefix: String): Boolean = string.startsWith(prefix)
