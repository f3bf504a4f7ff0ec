package com.walletconnect

object AsyncTimeoutWaiter {
    /**
     * The caller must hold the AsyncTimeout class lock, because wait() needs it. Returns head
     * after an empty idle period, a popped timed-out node, or null to retry.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): AsyncTimeout? {
        val node = AsyncTimeout.head!!.next
        if (node == null) {
            val startNanos: Long = System.nanoTime()
            (AsyncTimeout::class.java as Object).wait(AsyncTimeout.IDLE_TIMEOUT_MILLIS)
            return if ((AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS)) {
                AsyncTimeout.head // The idle timeout elapsed.
            } else null
        }
        val startNanos: Long = System.nanoTime()
        // For example, 2,500,000 ns left gives a wait of 2 ms plus 500,000 ns.
        val waitNanos: Long = node.remainingNanos(startNanos)
        if (waitNanos > 0) { // Wait until the head of the queue times out or until a
// signal is received.
            val waitMillis: Long = waitNanos / 1000000L
            (AsyncTimeout::class.java as Object).wait(
                waitMillis,
                (waitNanos - waitMillis * 1000000L).toInt()
            )
            return null
        }

// The head of the queue has timed out. Pop it off the queue.
        AsyncTimeout.head!!.next = node.next
        // Cleared so the popped node no longer links into the queue.
        node.next = null
        return node
    }
}
