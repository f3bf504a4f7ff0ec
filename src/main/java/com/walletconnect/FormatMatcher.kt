/*
 * Compares a string with a pattern, first directly and then by tracking parenthesis depth to
 * confirm the whole string is one enclosed group before comparing its trimmed inside.
 */
package com.walletconnect

object FormatMatcher {
    // True when current equals pattern, either directly or wrapped in one outer pair of parentheses
    @JvmStatic
    fun matches(current: String, pattern: String?): Boolean {
        if (current.equals(pattern)) {
            return true
        }
        if (current.isEmpty()) {
            return false
        }
        // The first character must be '(' and the depth may return to zero only at the last
        // character, so "(a)(b)" is rejected.
        var balance = 0
        var index = 0
        current.forEach { char ->
            if (index == 0 && char != '(') return false
            when (char) {
                '(' -> balance += 1
                ')' -> {
                    balance -= 1
                    if (balance == 0 && index != (current.length - 1)) return false
                }
            }
            index += 1
        }
        if (balance != 0) {
            return false
        }
        // Trimming makes "( x )" match "x". Only one layer is removed, so "((x))" is compared as
        // "(x)".
        val inner = current.substring(1, current.length - 1).trim()
        return inner == pattern
    }
}
