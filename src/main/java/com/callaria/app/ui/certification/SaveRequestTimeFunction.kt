/*
 * Pass-through mapper that parses the response header's requestTime as yyyy-MM-dd HH:mm:ss and
 * stores it in FPreference.requestTime as epoch milliseconds. It then returns the response
 * unchanged.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.FResponse
import com.callaria.app.util.FPreference
import org.joda.time.format.DateTimeFormat

internal object SaveRequestTimeFunction : Function1<FResponse<Unit>, FResponse<Unit>> {

    override fun invoke(res: FResponse<Unit>): FResponse<Unit> {
        val format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        // The pattern carries no zone, so parsing uses the default time zone. A string in any
        // other layout makes parseDateTime throw.
        val dateTime = format.parseDateTime(res.header.requestTime).millis
        FPreference.requestTime = dateTime
        return res
    }
}
