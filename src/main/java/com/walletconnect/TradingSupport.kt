package com.walletconnect

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * An int-keyed map kept as two sorted arrays (the coin pager's fragment cache): removed entries
 * are marked DELETED and compacted on the next put that needs room.
 */
class SparseObjectArray(initialCapacity: Int = 10) {
    @JvmField
    var keys = IntArray(initialCapacity)

    @JvmField
    var values = arrayOfNulls<Any>(initialCapacity)

    @JvmField
    var size = 0

    /** Some values are DELETED and still take their slots. */
    @JvmField
    var garbage = false

    fun get(key: Int, valueIfKeyNotFound: Any?): Any? {
        val i = SparseArrayHelpers.binarySearch(keys, size, key)
        return if (i < 0 || values[i] === DELETED) valueIfKeyNotFound else values[i]
    }

    fun put(key: Int, value: Any?) {
        var i = SparseArrayHelpers.binarySearch(keys, size, key)
        if (i >= 0) {
            values[i] = value
            return
        }
        i = i.inv()
        if (i < size && values[i] === DELETED) {
            keys[i] = key
            values[i] = value
            return
        }
        if (garbage && size >= keys.size) {
            gc()
            i = SparseArrayHelpers.binarySearch(keys, size, key).inv()
        }
        if (size >= keys.size) {
            val capacity = size * 2 + 1
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        if (size - i != 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i)
            System.arraycopy(values, i, values, i + 1, size - i)
        }
        keys[i] = key
        values[i] = value
        size++
    }

    private fun gc() {
        var kept = 0
        for (i in 0 until size) {
            val value = values[i]
            if (value !== DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i]
                    values[kept] = value
                    values[i] = null
                }
                kept++
            }
        }
        garbage = false
        size = kept
    }

    companion object {
        @JvmField
        val DELETED = Any()
    }
}

object SparseArrayHelpers {
    /** The index of value in the first size keys, or the bitwise complement of where it would go. */
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}

/** Room's EntityDeletionOrUpdateAdapter: c() = its SQL, e(statement, entity) binds the entity. */
abstract class hw0<T>(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<T>(database) {
    abstract fun c(): String

    abstract fun e(supportSQLiteStatement: SupportSQLiteStatement, price: T)

    override fun createQuery(): String = c()

    override fun bind(statement: SupportSQLiteStatement, entity: T) = e(statement, entity)
}

/** The exchange tab's click listener (kind 1): its clicks go to the target fragment. */
class BoardClickHandler(val kind: Int) : android.view.View.OnClickListener {
    @JvmField
    var target: Any? = null

    override fun onClick(v: android.view.View) {
        (target as android.view.View.OnClickListener?)?.onClick(v)
    }
}
