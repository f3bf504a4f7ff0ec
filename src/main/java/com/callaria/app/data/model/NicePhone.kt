package com.callaria.app.data.model

/**
 * Immutable holder of a birth date, mobile number, name, gender and nationalInfo, where only ci
 * may be null.
 */
data class NicePhone(val birthDate: String, val ci: String? = null, val di: String, val gender: String,
                     val mobileNo: String, val name: String, val nationalInfo: String)
