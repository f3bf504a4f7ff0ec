package com.walletconnect

import java.io.IOException

/**
 * Forwards bytes from [delegate] and fails when the number of bytes read differs from [byteLimit].
 * Reads are capped at [byteLimit] when [enforceLimit] is set.
 */
internal class FixedLengthSource(
    delegate: ReadSource,
    private val byteLimit: Long,
    private val enforceLimit: Boolean
) : DelegatingSource(delegate) {
    /**
     * Counts only bytes the delegate actually returned; the -1 end-of-stream marker is never
     * added.
     */
    private var bytesRead = 0L

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        val maxBytesToRead = if (bytesRead > byteLimit) {
            0L // Already exhausted.
        } else if (enforceLimit) {
            val remaining = byteLimit - bytesRead
            // When enforcing, reaching the limit exactly ends the stream without asking the
            // delegate for more.
            if (remaining == 0L) return -1 // Hit the limit exactly.
            minOf(byteCount, remaining)
        } else byteCount

        val bytes = super.read(sink, maxBytesToRead)

        if (bytes != -1L) bytesRead += bytes
        // Throws if the delegate ends before byteLimit or more than byteLimit bytes arrive. With
        // enforceLimit, the capped request size keeps a normal read from overshooting.
        if ((bytesRead < byteLimit && bytes == -1L) || bytesRead > byteLimit) {
            // The source has been exhausted early or we've read too many bytes. In either case throw:
            // 1) Clean up: If 'bytes > 0', reach into 'sink' and delete the extra bytes we just read.
            if (bytes > 0L && bytesRead > byteLimit) {
                // Example: limit 100, 90 read before, 15 now: bytesRead is 105, so the sink drops
                // its last 5 bytes.
                val excessBytes = bytesRead - byteLimit
                val validBytes = sink.size - excessBytes
                val bufferWithValidBytes = DataBuffer()
                bufferWithValidBytes.writeAll(sink) // Read the whole buffer
                sink.write(bufferWithValidBytes, validBytes) // But discard the last part
                bufferWithValidBytes.clear() // Then dispose of the buffer
            }
            // 2) Throw
            throw IOException("expected $byteLimit bytes but got $bytesRead")
        }
        return bytes
    }
}
