package com.walletconnect

/**
 * A node in a circular doubly linked list. The readable bytes are data[pos until limit].
 */
class BufferSegment
{
    val data: ByteArray
    var pos: Int
    var limit: Int
    var shared: Boolean
    val owner: Boolean
    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean)
    {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    // constructor overloading
    constructor() : this(ByteArray(8192), 0, 0, false, true)

    // removes this segment from the circular list and returns its successor, or null if it pointed to itself
    fun pop(): BufferSegment? {
        val result: BufferSegment? = if(next === this) null else next
        // The receiver must be linked; a null neighbour throws.
        prev !!.next = next
        next !!.prev = prev
        next = null
        prev = null
        return result
    }

    // add the segment to the linked list, segment is inserted after the receiver.
    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        next !!.prev = segment
        next = segment
    }

    // mark the segment as shared and return a shared copy
    fun sharedCopy(): BufferSegment {
        // Both segments now share the array. The original is marked shared so it cannot be
        // compacted under the copy.
        shared = true
        // The copy is not owner.
        return BufferSegment(data, pos, limit, true, false)
    }

    // write byteCount bytes from the receiver segment to sink, compacts if needed.
    fun writeTo(sink: BufferSegment, byteCount: Int) {
        if (!sink.owner) error("only owner can write")

        var byteCount = byteCount

        // For example, sink pos 100, limit 8000, byteCount 250: 8250 exceeds 8192, but 7900 + 250
        // = 8150 fits. The unread bytes move to 0, and the write follows.
        if(sink.limit + byteCount > 8192) {
            // A shared array is read elsewhere, so it cannot be shifted.
            if (sink.shared)
                throw IllegalArgumentException()
            else if((sink.limit + byteCount) - sink.pos > 8192)
                throw IllegalArgumentException()
            else {
                sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
                sink.limit -= sink.pos
                sink.pos = 0
            }
        }

        // The caller must keep byteCount within limit - pos of the receiver.
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
