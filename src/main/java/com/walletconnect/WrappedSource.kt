/*
 * Two Source implementations. WrappedSource runs each read and close of an inner source between
 * enter and exit of an AsyncTimeout. If exit reports that the timeout fired, it throws the
 * exception from _access$newTimeoutException. WrappedSource2 reads from an InputStream straight
 * into the target buffer's writable tail segment and checks its Timeout before each read.
 */
package com.walletconnect

import java.io.IOException
import java.io.InputStream

internal class WrappedSource(sink: AsyncTimeout, source: Source) : Source {
    private val sink = sink
    private val source = source
    override fun read(byteString: Buffer, byteCount: Long): Long {
        // Every path after enter calls exit before returning or throwing.
        sink.enter()
        val result = try {
            try {
                source.read(byteString, byteCount)
            } catch (e: IOException) {
                // An IOException during an expired timeout is replaced by the timeout exception
                // built from it.
                throw if (sink.exit()) sink.`_access$newTimeoutException`(e) else e
            }
        } catch (e: Throwable) {
            sink.exit()
            throw e
        }
        // A read that succeeded after the deadline passed still fails with a timeout.
        if (sink.exit()) throw sink.`_access$newTimeoutException`(null)
        return result
    }

    override fun timeout(): Timeout = sink

    override fun close() {
        sink.enter()
        try {
            try {
                source.close()
            } catch (e: IOException) {
                throw if (sink.exit()) sink.`_access$newTimeoutException`(e) else e
            }
        } catch (e: Throwable) {
            sink.exit()
            throw e
        }
        if (sink.exit()) throw sink.`_access$newTimeoutException`(null)
    }

    override fun toString() = "AsyncTimeout.source($source)"
}

internal class WrappedSource2(private val input: InputStream, timeout: Timeout) : Source {

    private val timeout: Timeout = timeout

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        // A zero count returns 0 without checking the timeout or touching the stream.
        if (byteCount == 0L) return 0

        return try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Never copies past the segment's 8192-byte end; with tail.limit 8000 and byteCount
            // 1000, at most 192 bytes are read.
            val maxToCopy = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            // The stream returned -1 at end of input, which is passed on as -1.
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            // Both limit and size advance by the bytes actually read, which may be fewer than
            // maxToCopy.
            tail.limit += bytesRead
            sink.size += bytesRead
            bytesRead.toLong()
        } catch (e: AssertionError) {
            // An AssertionError matched by isAndroidGetsocknameError is rethrown as an
            // IOException, and any other is rethrown unchanged.
            if (isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
