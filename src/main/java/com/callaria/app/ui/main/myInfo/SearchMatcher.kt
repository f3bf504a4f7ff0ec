/*
 * Keeps, in their original order, the addresses whose nick, ciCode or ciName contains the word.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress

internal class SearchMatcher(
    private val word: String
) : (List<AuthenticationAddress>) -> List<AuthenticationAddress> {
    override fun invoke(items: List<AuthenticationAddress>): List<AuthenticationAddress> {
        return items.filter {
            // The match is case-sensitive: the word "ab" matches the nick "cab" but not "AB".
            it.nick.contains(word) || it.ciCode.contains(word) || it.ciName.contains(word)
        }
    }
}
