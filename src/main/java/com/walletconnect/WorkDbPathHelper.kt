/*
 * Holds the database side-file suffixes and a prefixed log tag.
 */
package com.walletconnect

abstract class WorkDbPathHelper {

    companion object {
        @JvmField
        val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")

        @JvmField
        val TAG: String = Logger3.tagWithPrefix("WrkDbPathHelper")
    }
}
