/*
 * Carries a deposit's amount, description and account number, stamped with a yyyyMMdd date and
 * HHmmss time when created.
 */
package com.callaria.app.data.model

import org.joda.time.DateTime

class KrwDeposit {
    var remittanceAmount: Int = 0
    var description1: String = ""
    var accountNumber: String = ""
    var date: String = DateTime().toString("yyyyMMdd")
    var time: String = DateTime().toString("HHmmss")
}
