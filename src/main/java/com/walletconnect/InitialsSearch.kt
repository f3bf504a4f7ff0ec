package com.walletconnect

// The coin search of the deposit/withdrawal tab by Korean initials (the app's branch of the
// merged ViewDragCallback).

/** First syllable of each initial consonant ㄱ..ㅎ (0x20 where the jamo starts no syllable). */
private val JAMO_INDEX = charArrayOf(
    '\uAC00', '\uAE4C', ' ', '\uB098', ' ', ' ', '\uB2E4', '\uB530', '\uB77C', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
    '\uB9C8', '\uBC14', '\uBE60', ' ', '\uC0AC', '\uC2F8', '\uC544', '\uC790', '\uC9DC', '\uCC28', '\uCE74', '\uD0C0', '\uD30C', '\uD558'
)

/** A typed syllable matches that syllable with any final; a typed initial matches every syllable it starts. */
private fun charMatches(query: Char, target: Char): Boolean = when {
    query.code in 44032 until 55204 -> query <= target && target.code < query.code + 28
    query.code in 12593 until 12623 -> {
        val base = JAMO_INDEX[query.code - 12593]
        base <= target && target.code < base.code + 588
    }
    query.code == 32 -> query == target
    else -> false
}

/**
 * Whether this query finds the target: as a substring, or letter by letter from the start, where
 * Korean initials stand for whole syllables (checked from both ends towards the middle).
 */
fun String.matchesInitials(target: String): Boolean {
    val trimmed = trim()
    if (trimmed.length > target.length) return false
    if (target.contains(trimmed)) return true
    val last = trimmed.length - 1
    val middle = if (last % 2 == 0) last / 2 else last / 2 + 1
    var index = 0
    while (index <= middle) {
        if (!(charMatches(trimmed[index], target[index]) && charMatches(trimmed[last - index], target[last - index]))) return false
        ++index
    }
    return true
}
