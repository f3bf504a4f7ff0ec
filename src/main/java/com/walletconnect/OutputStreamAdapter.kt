/*
 * Presents either a FileOutputStream or a ByteBuffer2 as a single OutputStream. The constructor
 * records which target was given in kind, and every method casts target according to that value.
 * Closing does nothing to either target, and only the file target is flushed.
 */
package com.walletconnect

import java.io.FileOutputStream
import java.io.OutputStream

class OutputStreamAdapter : OutputStream {


    val kind: Int
    val target: Any

    constructor(target: ByteBuffer2) : super() {
        this.kind = 1
        this.target = target
    }

    constructor(target: FileOutputStream) : super() {
        this.kind = 0
        this.target = target
    }

    /**
     * Never closes the underlying file stream, so the owner of that stream must close it.
     */
    override fun close() {}

    override fun flush() {

        when (this.kind) {

            0 -> (this.target as FileOutputStream).flush()

            else -> {

            }
        }
    }

    override fun toString(): String {

        return when (this.kind) {

            1 -> (this.target as ByteBuffer2).toString() + ".outputStream()"

            else -> super.toString()
        }
    }

    override fun write(b: Int) {

        when (this.kind) {

            0 -> (this.target as FileOutputStream).write(b)

            else -> (this.target as ByteBuffer2).writeByte(b)
        }
    }

    /**
     * For the buffer, the base OutputStream method passes the whole array to write(b, 0, b.size),
     * which forwards it to ByteBuffer2.
     */
    override fun write(b: ByteArray) {

        when (this.kind) {

            0 -> (this.target as FileOutputStream).write(b)

            else -> super.write(b)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {

        when (this.kind) {

            0 -> (this.target as FileOutputStream).write(b, off, len)

            else -> (this.target as ByteBuffer2).write(b, off, len)
        }
    }
}
