package com.callaria.app.data.model

import com.callaria.app.FConstant
import com.google.gson.Gson
import java.lang.reflect.Type

// The getter-call form (getX()) in which Identify reads these Kotlin models.
fun NicePhone.getName() = name
fun NicePhone.getBirthDate() = birthDate
fun NicePhone.getGender() = gender
fun NicePhone.getNationalInfo() = nationalInfo
fun NicePhone.getMobileNo() = mobileNo
fun NicePhone.getDi() = di
fun NicePhone.getCi() = ci
fun ForeignerNice.getName() = name
fun ForeignerNice.getBirthDate() = birthDate
fun ForeignerNice.getGender() = gender
fun ForeignerNice.getMobileNo() = mobileNo
fun ForeignerNice.getCi() = ci
fun ForeignerNice.getDi() = di
fun IdCard.getOrganization() = organization
fun IdCard.getLicenseNo01() = licenseNo01
fun IdCard.getLicenseNo02() = licenseNo02
fun IdCard.getLicenseNo03() = licenseNo03
fun IdCard.getLicenseNo04() = licenseNo04
fun IdCard.getSerialNo() = serialNo
fun IdCard.getBirthDate() = birthDate
fun IdCard.getIdentity() = identity

// The enums' value under the call forms value() / a() that the models use.
fun FConstant.DepositStatus.value(): String = value
fun FConstant.DepositType.value(): String = value
fun FConstant.CallType.value(): String = value
fun FConstant.CallType.a(): String = value
fun FConstant.OrderType.value(): String = value
fun FConstant.Withdrawal.value(): String = value
fun FConstant.ChannelType.a(): String = value
fun FConstant.StatusType.a(): String = value

// FConstant's Gson under the names the models call it: getGson(), b = fromJson, i / h = toJson.
fun FConstant.getGson(): Gson = gson
fun <T> Gson.b(type: Class<T>, json: String?): T = fromJson(json, type)
fun Gson.i(src: Any?, type: Type): String = toJson(src, type)
fun Gson.h(src: Any?): String = toJson(src)
