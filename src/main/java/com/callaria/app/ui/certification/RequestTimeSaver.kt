package com.callaria.app.ui.certification

import com.callaria.app.data.FResponse
import com.callaria.app.util.FPreference

/** Saves the request time extracted from the FResponse header to preferences. */
object RequestTimeSaver : (FResponse) -> FResponse {
    override fun invoke(response: FResponse): FResponse {
        // The pattern must match the format of the header's request time.
        val formatter = org.joda.time.format.a.a("yyyy-MM-dd HH:mm:ss")
        FPreference.instance.setRequestTime(formatter.a(response.header.requestTime).d())
        // Returns the same response, so the time is saved as a side step of a mapping chain.
        return response
    }
}
