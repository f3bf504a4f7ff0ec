package com.walletconnect

/**
 * Korean initial-consonant search: matches(query, name) is true when the initial consonants of the
 * Hangul syllables in name contain query.
 */
object KoreanInitialSearch {
    private const val INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"

    @JvmStatic
    fun matches(query: String, name: String): Boolean {
        if (query.isEmpty()) return true
        val initials = StringBuilder()
        for (ch in name) {
            initials.append(if (ch in '가'..'힣') INITIALS[(ch - '가') / (21 * 28)] else ch)
        }
        return initials.contains(query)
    }
}
