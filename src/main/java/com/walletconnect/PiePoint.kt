/*
 * Mutable value for one named pie entry. value comes from the constructor, while offset and
 * screenDegrees start at 0 and change only from outside.
 */
package com.walletconnect

class PiePoint(val name: String, value: Float) {
    var value: Float = 0.0f
    var offset: Float = 0.0f
    var screenDegrees: Float = 0.0f
    init {
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PiePoint) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the toBits hash, so equal points hash alike.
        if (java.lang.Float.compare(value, other.value) != 0) {
            return false
        }
        if (java.lang.Float.compare(offset, other.offset) != 0) {
            return false
        }
        return java.lang.Float.compare(screenDegrees, other.screenDegrees) == 0
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = (value.toBits() + result) * 31
        result = (offset.toBits() + result) * 31
        return screenDegrees.toBits() + result
    }

    override fun toString(): String =
        "PiePoint(name=$name, value=$value, offset=$offset, screenDegrees=$screenDegrees)"
}
