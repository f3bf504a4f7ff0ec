/*
 * Turns a fetched Identify into display values on IdentifyInfoState. Four code fields are replaced
 * by text from VerificationUtils.getErrorMessage. The object is then stored in statusHolder.
 * Masked private and driver licence numbers and locale-formatted phone numbers are published to
 * their own holders.
 */
package com.callaria.app.ui.certification

import android.telephony.PhoneNumberUtils

import com.callaria.app.data.model.Identify
import com.callaria.app.util.VerificationUtils
import com.walletconnect.IdentifyInfoState

import io.reactivex.functions.Consumer

import java.util.Locale

internal class InfoDataHandler(private val receiver: IdentifyInfoState) : Consumer<Identify> {

    override fun accept(identify: Identify) {
        receiver.apply {
            // A null field becomes "" before the lookup, so getErrorMessage never receives null.
            identify.tradePur = VerificationUtils.getErrorMessage(activity, identify.tradePur ?: "")
            identify.capiOrigin = VerificationUtils.getErrorMessage(activity, identify.capiOrigin ?: "")
            identify.realOwnerYn = VerificationUtils.getErrorMessage(activity, identify.realOwnerYn ?: "")
            identify.job = VerificationUtils.getErrorMessage(activity, identify.job ?: "")
            statusHolder.value = identify
            (statusHolder.value as Identify?)?.apply {
                // Separators go into the private and driver licence numbers for display
                if (privateNumber?.length == 13) {
                    // For a 13-character number, the separator goes after the sixth character;
                    // with "-", "1234561234567" becomes "123456-1234567". Any other length clears
                    // the field.
                    privateNumberMasked.value = StringBuilder(privateNumber).insert(6, separator).toString()
                } else {
                    privateNumberMasked.value = ""
                }
                if (driverLN.length == 12) {
                    // The inserts apply to the growing string: with "-", "AB12345678CD" becomes
                    // "AB-12345678CD", then "AB-12-345678CD", then "AB-12-345678-CD".
                    driverLicenseMasked.value = (
                        StringBuilder(driverLN).insert(2, separator).insert(5, separator).insert(12, separator).toString()
                    )
                } else {
                    driverLicenseMasked.value = ""
                }
                // An empty phone leaves the earlier formatted value untouched, unlike the masked
                // fields, which are reset to "".
                if (!phone.isNullOrEmpty()) {
                    phoneFormatted.value = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country)
                }
                if (!jobPhone.isNullOrEmpty()) {
                    jobPhoneFormatted.value = PhoneNumberUtils.formatNumber(jobPhone, Locale.getDefault().country)
                }
            }
        }
    }
}
