/*
 * Stores two values under fixed field names typed Any, so one class can carry two column adapters,
 * a connection with its method executor, or two big integers.
 */
package com.walletconnect

import java.math.BigInteger

// Holds one of several unrelated pairs of values, depending on the constructor used.
class AdapterPair {
    /**
     * Which constructor ran is not recorded, so callers must already know the kind and cast both
     * fields back themselves.
     */
    val iconsAdapter: Any
    val propertiesAdapter: Any

    constructor(iconsAdapter: ColumnAdapter<*, *>, propertiesAdapter: ColumnAdapter<*, *>) {
        this.iconsAdapter = iconsAdapter
        this.propertiesAdapter = propertiesAdapter
    }

    constructor(connection: ConnectionHandle, serviceMethodExecutor: ServiceMethodExecutor) {
        iconsAdapter = connection
        propertiesAdapter = serviceMethodExecutor
    }

    constructor(first: BigInteger, second: BigInteger) {
        iconsAdapter = first
        propertiesAdapter = second
    }
}
