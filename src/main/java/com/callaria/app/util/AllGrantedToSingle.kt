/*
 * Wraps the all-granted flag in a Single that emits it at once.
 */
package com.callaria.app.util

import io.reactivex.Single

object AllGrantedToSingle : (Boolean) -> Single<Boolean> {
    override fun invoke(allGranted: Boolean): Single<Boolean> =
        Single.just(allGranted)
}
