/*
 * Holds one shared Gson, built once in the companion init, that fromJson uses to parse JSON into a
 * given class.
 */
package com.walletconnect

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.kakao.sdk.common.json.KakaoTypeAdapterFactory

abstract class JsonParser {
    companion object {
        val gson: Gson

        init {
            val exclusionStrategy = JsonExclusionStrategy()
            val builder = JsonBuilder()
            builder.factories.add(KakaoTypeAdapterFactory())
            // Maps camelCase fields to lower-case underscore names, for example userName to
            // user_name.
            builder.fieldNamingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
            // Apply the strategy to both serialization and deserialization.
            builder.excluder = builder.excluder
                .withExclusionStrategy(exclusionStrategy, true, false)
                .withExclusionStrategy(exclusionStrategy, false, true)
            // gson is created before prettyPrinting is set, so the shared instance is built
            // without pretty printing.
            gson = builder.create()
            builder.prettyPrinting = true
            builder.create()
        }

        /**
         * The result is untyped because classOfT is Class<*>, so callers cast it.
         */
        fun fromJson(json: String, classOfT: Class<*>) = gson.fromJson(json, classOfT)
    }
}
