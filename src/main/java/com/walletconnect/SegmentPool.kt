/*
 * Keeps a linked list of spare Segments for each stripe of threads: borrow pops the head or makes
 * a new segment, and recycle pushes a detached one back. While a borrow is in progress the
 * stripe's head is replaced by emptySegment, which acts as a lock. The head's limit holds the byte
 * total of its list.
 */
package com.walletconnect

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    @JvmField
    val emptySegment: Segment = Segment(ByteArray(0), 0, 0, false, false)

    /**
     * A power of two, so masking the thread id picks a stripe; for example 4 processors give
     * highestOneBit(7) = 4 stripes, and thread 13 uses stripe 13 and 3 = 1.
     */
    @JvmField
    val stripeCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    @JvmField
    val pool = Array<AtomicReference<Segment?>>(stripeCount) { AtomicReference<Segment?>() }

    @JvmStatic
    fun borrow(): Segment {
        val index = (Thread.currentThread().id and (stripeCount - 1).toLong()).toInt()
        val firstRef = pool[index]

        // Lock the stripe while the head is taken off.
        val first = firstRef.getAndSet(emptySegment)
        when {

            // Another thread holds this stripe, so allocate instead of waiting.
            first === emptySegment -> return Segment()
            first == null -> {
                firstRef.set(null)
                return Segment()
            }
            else -> {

                firstRef.set(first.next)
                first.next = null
                first.limit = 0
                return first
            }
        }
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return

        val index = (Thread.currentThread().id and (stripeCount - 1).toLong()).toInt()
        val firstRef = pool[index]
        val first = firstRef.get()

        if (first === emptySegment) return
        val firstLimit = first?.limit ?: 0
        if (firstLimit >= 64 * 1024) return

        segment.next = first
        segment.pos = 0
        // Running byte total: the first segment on an empty stripe gets 8192, the next 16384, and
        // once the head reaches 65536 further segments are dropped.
        segment.limit = firstLimit + 8192

        while (!firstRef.compareAndSet(first, segment)) {
            if (firstRef.get() !== first) {
                segment.next = null
                break
            }
        }
    }
}
