/*
 * Holds one logged connection record built around a user-agent string, plus IP, country, message,
 * result and time. getKind and getOs each scan only the agent field with a fresh regex on every
 * call, so they can be called in any order. One reduces the agent to a localized mobile-or-PC
 * label and the other to the matched OS text.
 */
package com.callaria.app.data.model

import android.content.Context
import com.callaria.app.R
import com.walletconnect.AppLog
import java.util.regex.Pattern

data class ConnectionInfo(
    var MIDX: Int,
    var agent: String = "",
    var country: String? = null,
    var ip: String = "",
    var msg: String = "",
    var result: String = "",
    var time: String = ""
) : BaseModel() {
    /**
     * find() matches anywhere in the agent, so any listed token such as "Android" or "SAMSUNG"
     * yields the mobile label, while an empty agent falls through to PC.
     */
    fun getKind(context: Context) = Pattern
        .compile("(iPhone|iPod|Android|Windows CE|BlackBerry|Symbian|Windows Phone|webOS|Opera Mini|Opera Mobi|POLARIS|IEMobile|lgtelecom|nokia|SonyEricsson)|(LG|SAMSUNG|Samsung)")
        .matcher(agent).run {
            context.getString(if (find()) R.string.mobile else R.string.pc)
        }

    fun getOs(): String {
        return Pattern
            .compile("(Windows [a-zA-Z]+[ \\-](\\d+)(?:\\.(\\d+)|)(?:[.\\-]([a-z0-9]+)|))|(Android)[ \\-](\\d+)(?:\\.(\\d+)|)(?:[.\\-]([a-z0-9]+)|)|((?:Mac[ +]?|; )OS[ +]X)[\\s+](?:(\\d+)[_.](\\d+)(?:[_.](\\d+)|)|Mach-O)|(CPU[ +]OS|iPhone[ +]OS|CPU[ +]iPhone|CPU IPhone OS)[ +]+(\\d+)[_\\.](\\d+)(?:[_\\.](\\d+)|)")
            .matcher(agent)
            .run {
                // group() returns the whole first match, such as "Android 10" or "Windows NT
                // 10.0", not a single captured version number.
                return@run if (find()) {
                    AppLog.debugValues(groupCount(), group())
                    group()

                } else {
                    "Other"
                }
            }
    }
}
