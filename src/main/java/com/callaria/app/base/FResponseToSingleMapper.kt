/*
 * Converts an FResponse into a Single: successful responses with data emit that data, while null
 * data or failure become errors.
 */
package com.callaria.app.base

import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import io.reactivex.Single

object FResponseToSingleMapper : Function1<FResponse<*>, Single<*>> {
    override fun invoke(response: FResponse<*>): Single<*> {
        return if (response.isSuccess()) {
            if (response.data != null) Single.just(response.data)
            else Single.error<Any>(FException(response.header))
        } else {
            // A response that is itself an FException is raised unchanged; otherwise its header is
            // wrapped in a new FException.
            if ((response as Any) is FException) Single.error<Any>(response as Throwable)
            else Single.error<Any>(FException(response.header))
        }
    }
}
