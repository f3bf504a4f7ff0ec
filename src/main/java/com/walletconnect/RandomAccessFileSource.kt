/*
 * Exposes a RandomAccessFile as a RandomAccessSource, with close and length synchronized on this
 * instance.
 */
package com.walletconnect

import java.io.IOException
import java.io.RandomAccessFile

class RandomAccessFileSource(private val file: RandomAccessFile) : RandomAccessSource() {

    @Synchronized
    override fun close() {
        file.close()
    }

    @Synchronized
    @Throws(IOException::class)
    override fun length(): Long {
        return file.length()
    }
}
