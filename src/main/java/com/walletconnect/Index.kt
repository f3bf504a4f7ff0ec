/*
 * Describes a database index by name, uniqueness, columns and per-column sort orders; equals and
 * hashCode treat any two names starting with "index_" as the same.
 */
package com.walletconnect

class Index(
    @JvmField
    val name: String,
    @JvmField
    val unique: Boolean,
    @JvmField
    val columns: List<String>,
    orders: List<String>
) {
    // Defaults every column to "ASC" when no orders are given.
    @JvmField
    var orders: List<String> = if (orders.isEmpty()) {
        // One ASC per column, e.g. two columns and no orders give [ASC, ASC].
        List(columns.size) {
            "ASC"
        }
    } else {
        orders
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Index) {
            return false
        }
        if (unique != o.unique) {
            return false
        }
        if (columns != o.columns) {
            return false
        }
        // Orders are compared after defaulting, so empty orders equal an explicit all-ASC list of
        // the same length.
        if (orders != o.orders) {
            return false
        }
        // Names with the "index_" prefix count as equal to each other.
        return if (name.startsWith(
                "index_"
            )
        ) {
            o.name.startsWith("index_")
        } else name == o.name
    }

    override fun hashCode(): Int {
        // Hashing only the prefix keeps equal indexes with different index_ names on one hash.
        var result: Int = if (name.startsWith("index_")) {
            "index_".hashCode()
        } else {
            name.hashCode()
        }
        result = 31 * result + if (unique) 1 else 0
        result = 31 * result + columns.hashCode()
        result = 31 * result + orders.hashCode()
        return result
    }

    override fun toString(): String {
        return "Index{name='$name', unique=$unique, columns=$columns, orders=$orders'}"
    }
}
