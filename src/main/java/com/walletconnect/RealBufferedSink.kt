/*
 * Collects writes in an in-memory Buffer and passes them to the wrapped sink. Each write appends
 * to buffer, then emitCompleteSegments forwards only full segments, so a partly filled tail waits
 * for emit, flush or close. The write, emit and flush methods, except writeAll, run check(!closed)
 * first and throw IllegalStateException after close. Close itself returns at once if already
 * closed.
 */
package com.walletconnect

import java.nio.ByteBuffer
import okio.ByteString

internal class RealBufferedSink(@JvmField val sink: Sink) : BufferedSink {
    private var closed: Boolean = false
    override val buffer: Buffer = Buffer()

    /**
     * Forwards every buffered byte, the partial tail included, but unlike flush does not flush the
     * sink.
     */
    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // For a buffer filled by sequential writes holding 10000 bytes, this is 8192, leaving 1808
        // bytes buffered.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override val isOpen: Boolean get() = !closed

    override fun flush() {
      check(!closed) { "closed" }
        val bufferSize = buffer.size
        if (bufferSize > 0L) {
            sink.write(buffer, bufferSize)
        }
        // The sink is flushed even when nothing was buffered.
        sink.flush()
    }

    override fun timeout() = sink.timeout()

    override fun toString() = "buffer($sink)"

    override fun write(source: ByteBuffer): Int {
      check(!closed) { "closed" }
        // Returns how many bytes were taken from the ByteBuffer, not how many reached the sink.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(source: Buffer, byteCount: Long) {
      check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(byteString: ByteString): BufferedSink {
      check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeUtf8(beginIndex: Int, endIndex: Int, string: String): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeUtf8(beginIndex, endIndex, string)
        return emitCompleteSegments()
    }

    override fun writeByte(byte: Int): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeByte(byte)
        return emitCompleteSegments()
    }

    override fun writeShort(short: Int): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeShort(short)
        return emitCompleteSegments()
    }

    override fun writeInt(int: Int): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeInt(int)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(long: Long): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeDecimalLong(long)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalLong(long: Long): BufferedSink {
      check(!closed) { "closed" }
        buffer.writeHexadecimalLong(long)
        return emitCompleteSegments()
    }

    /**
     * Writes the remaining bytes, then closes the sink even if that write failed, and throws the
     * first error only after the sink has been marked closed.
     */
    override fun close() {
        if (closed) return

        var thrown: Throwable? = null
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set before rethrowing, so a later close returns at once and later writes fail the check
        // instead of retrying.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun write(source: ByteArray): BufferedSink {
      check(!closed) { "closed" }
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
      check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    /**
     * Reads up to 8192 bytes per call until the source returns -1. For example, reads of 8192,
     * 8192 and 3616 bytes give 20000. A partial tail segment stays buffered.
     */
    override fun writeAll(source: Source): Long {
        var totalBytesRead = 0.toLong()
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }
}
