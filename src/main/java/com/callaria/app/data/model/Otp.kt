/*
 * Carries one-time-password setup data: a member index, a QR string, a recovery code and an
 * authentication number. The recovery code is read from JSON under either "recoveryCode" or
 * "moRecovery".
 */
package com.callaria.app.data.model

import com.google.gson.annotations.SerializedName

data class Otp(
    var midx: Int,
    var qr: String = "",
    @field:SerializedName(alternate = ["moRecovery"], value = "recoveryCode")
    var recoveryCode: String = "",
    var authNumber: Int = 0
) : BaseModel() {
    override fun toString(): String {
        return "Otp(midx=$midx, qr=$qr, recoveryCode=$recoveryCode, authNumber=$authNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.callaria.app.data.model.Otp) return false

        if (this.midx != other.midx) return false
        if (this.qr != other.qr) return false
        if (this.recoveryCode != other.recoveryCode) return false
        if (this.authNumber != other.authNumber) return false

        return true
    }

    /**
     * Combines the same four fields that equals checks with multiplier 31, so equal Otp values
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = midx
        result = 31 * result + qr.hashCode()
        result = 31 * result + recoveryCode.hashCode()
        result = 31 * result + authNumber
        return result
    }

}
