/*
 * Mutable deposit record. Its date and time default to the moment of creation, formatted by
 * Joda-Time, and both status fields start as "R".
 */
package com.callaria.app.data.model

import org.joda.time.DateTime

class DepositAddress {
    var description1: String = ""
    var accountNumber: String = ""
    var date: String = DateTime().toString("yyyyMMdd")
    var time: String = DateTime().toString("HHmmss")
    var remittanceAmount: Int = 0
    var TXIDX: Int = 0
    var TX_STATUS: String = "R"
    var statusCode: String = "R"
}
