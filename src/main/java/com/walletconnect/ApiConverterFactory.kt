/*
 * Supplies Retrofit with string converters for request parameters, choosing one by the parameter's
 * type and annotations. Returning null for String passes it on to later factories or Retrofit's
 * default, and each other type gets a ModeHelper converter.
 */
package com.walletconnect

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

class ApiConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>?,
        retrofit: Retrofit
    ): Converter<*, String?>? {
        // Cases are checked top to bottom. A Date without RuntimeMarker, or a Map without
        // MapMarker, falls through to the final converter.
        when {
            (type == String::class.java) -> return null
            (type is Class<*> && type.isEnum) ->
                return ModeHelper.FIRST_ALT_MODE
            (type == Date::class.java &&
                annotations?.any { it is RuntimeMarker } == true) ->
                return ModeHelper.SECOND_ALT_MODE
            (type is ParameterizedType &&
                type.rawType == Map::class.java &&
                annotations?.any { it is MapMarker } == true) ->
                return ModeHelper.THIRD_ALT_MODE
        }

        return ModeHelper.FOURTH_ALT_MODE
    }

}
