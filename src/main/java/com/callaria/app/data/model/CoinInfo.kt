/*
 * Holds a coin's descriptive sections as Info records, with an optional list of people.
 */
package com.callaria.app.data.model

data class CoinInfo(
    val base: Info,
    val token: Info,
    val consensus: Info,
    val industry: Info,
    val business: Info,
    val people: List<Info>? = null
) : BaseModel() {
    data class Info(
        val name: String,
        val subName: String,
        val homePage: String,
        val date: String? = null,
        val address: String? = null,
        val desc: String,
        val postion: String? = null,
        val vision: String? = null,
        val network: List<String>? = null
    ) {
        /**
         * Uses List.toString, so [a, b] shows as "[a, b]"; a null network gives an empty string.
         */
        val networks: String
            get() = network?.toString() ?: ""
    }
}
