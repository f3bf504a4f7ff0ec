/*
 * Replaces the shared favorites collection in MyRepository with the fetched list, dropping null
 * entries, then emits that same collection on favoriteSubject.
 */
package com.callaria.app.ui.splash

import com.callaria.app.data.repository.MyRepository

internal object FavoriteListUpdater : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val repo = MyRepository.getInstance()
        repo.favorites.run {
            clear()
            addAll(list.filterNotNull())
            repo.favoriteSubject.onNext(this)
        }
    }
}
