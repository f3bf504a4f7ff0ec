/*
 * Data class for a response status, so equality and copy cover timestamp, error code, message and
 * credit.
 */
package com.callaria.app.data.model

data class XangleStatus(
        var timestamp: String,
        var error_code: Int,
        var error_message: String,
        var credit: Int
) : BaseModel()
