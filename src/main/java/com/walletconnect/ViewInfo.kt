/*
 * Two infos match only when their names are equal and their SQL is either equal text or null on
 * both sides.
 */
package com.walletconnect

/**
 * Holds a view's name and its SQL.
 */
internal class ViewInfo(
    @JvmField
    val name: String,
    @JvmField
    val sql: String?
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ViewInfo) return false
        val viewInfo = o
        // The inner if yields true on a mismatch, so sql "a" against null gives true, which is
        // negated to false.
        return if (name != viewInfo.name) false else !if (sql != null) sql != viewInfo.sql else viewInfo.sql != null
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Null SQL hashes to 0, in step with equals.
        result = 31 * result + if (sql != null) sql.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "ViewInfo{" +
            "name='" + name + '\'' +
            ", sql='" + sql + '\'' +
            '}'
    }

}
