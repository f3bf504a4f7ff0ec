package com.callaria.app.ui.splash

import com.callaria.app.data.repository.MyRepository

internal object FavoriteListUpdater : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val repo = MyRepository.m()
        repo.favorites.run {
            clear()
            addAll(list)
            repo.favoriteSubject.onNext(this)
        }
    }
}
