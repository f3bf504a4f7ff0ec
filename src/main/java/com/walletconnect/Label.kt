/*
 * Wrapper around a name: two labels are equal, hash alike and print alike exactly when their names
 * match.
 */
package com.walletconnect

class Label(val name: String) {


    override fun equals(other: Any?): Boolean {
        if (other is Label)
            return name == other.name
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name;
    }
}
