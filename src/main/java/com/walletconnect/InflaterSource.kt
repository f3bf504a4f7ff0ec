/*
 * Streams decompressed data: compressed bytes are read from a buffered source, handed straight
 * from its head segment to a java.util.zip.Inflater, and the output is written into the sink's
 * tail segment. read calls inflate repeatedly until it produces bytes, the inflater finishes or
 * needs a dictionary, or the source runs dry. bytesRemaining links the input step to the skip
 * step, so only bytes the inflater actually consumed are removed from the source. close ends the
 * inflater before closing the source.
 */
package com.walletconnect

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(
    source: RealBufferedSource,
    @JvmField val inflater: Inflater
) : Source {

    constructor(source: Source, inflater: Inflater) : this(ExceptionUtil.buffer(source), inflater)

    @JvmField
    val source: BufferedSource = source

    @JvmField
    var closed: Boolean = false

    // Bytes of the source's head segment currently handed to the inflater.
    @JvmField
    var bytesRemaining: Int = 0

    @Throws(IOException::class)
    fun inflate(sink: Buffer2, byteCount: Long): Long {
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        if (closed) throw IllegalStateException("closed")
        if (byteCount == 0L) return 0L

        return try {
            val segment = sink.writableSegment(1)
            // Output is capped at the free space in the tail segment (8192 bytes per segment); for
            // example, limit 8000 and byteCount 1000 gives 192.
            val limitToAppend = minOf(byteCount, (8192 - segment.limit).toLong()).toInt()
            val needsInput = inflater.needsInput()
            // New input is supplied only when the inflater has used up the earlier input. It reads
            // the head segment's array in place, so those bytes stay in the source until they are
            // skipped below.
            if (needsInput && !source.exhausted()) {
                val head = source.buffer.head!!
                bytesRemaining = head.limit - head.pos
                inflater.setInput(head.data, head.pos, bytesRemaining)
            }

            val bytesInflated = inflater.inflate(segment.data, segment.limit, limitToAppend)

            if (bytesRemaining != 0) {
                // Consumed bytes are the bytes handed in minus the inflater's leftover. For
                // example, 100 handed in with 30 left skips 70 and keeps bytesRemaining at 30.
                val bytesConsumed = bytesRemaining - inflater.remaining
                bytesRemaining -= bytesConsumed
                source.skip(bytesConsumed.toLong())
            }

            when {
                bytesInflated > 0 -> {
                    segment.limit += bytesInflated
                    sink.size += bytesInflated.toLong()
                    bytesInflated.toLong()
                }
                // If nothing was inflated and the segment is empty, it was fresh from
                // writableSegment. It goes back to the pool so the sink holds no empty segment.
                segment.pos == segment.limit -> {
                    sink.head = segment.pop()
                    SegmentPool.recycle(segment)
                    0L
                }
                else -> 0L
            }
        } catch (ex: DataFormatException) {
            throw IOException(ex)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        do {
            val bytesRead = inflate(sink, byteCount)
            if (bytesRead > 0L) return bytesRead
            // A finished stream, or one that needs a preset dictionary, is reported as end of
            // input (-1).
            if (inflater.finished() || inflater.needsDictionary()) return -1L
        } while (!source.exhausted())
        // The source ran out before the inflater reached the end of the stream, so the data is
        // truncated.
        throw EOFException("source exhausted prematurely")
    }

    override fun timeout(): Timeout = source.timeout()
}
