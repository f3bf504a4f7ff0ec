package com.callaria.app.ui.certification

import com.callaria.app.data.FResponse
import com.callaria.app.util.FPreference
import org.joda.time.format.DateTimeFormat

/** Saves the request time extracted from the FResponse header to preferences. */
object RequestTimeSaver : (FResponse<*>) -> FResponse<*> {
    override fun invoke(response: FResponse<*>): FResponse<*> {
        // The pattern must match the format of the header's request time.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        FPreference.requestTime = formatter.parseDateTime(response.header.requestTime).millis
        // Returns the same response, so the time is saved as a side step of a mapping chain.
        return response
    }
}
