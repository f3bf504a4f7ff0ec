package com.walletconnect

class MutableExtras : Extras {

    /**
     * Starts from EmptyExtras.
     */
    constructor() : this(EmptyExtras)

    constructor(initialExtras: Extras) : super() {

        // Seeds this map with every entry from initialExtras.
        this.map.putAll(initialExtras.map)
    }

    val application: Any?

        /**
         * Returns the [Application] or `null`, if it is not available.
         */
        get() = this.map[ThreadUtils.applicationKey]

    /**
     * Associates a value with a given [key].
     */
    operator fun <T : Any?> set(key: ExtrasKey<T>, t: T) {

        // Setting an existing key replaces its value.
        this.map[key] = t
    }
}
