package com.walletconnect

/**
 * Kind 0 applies the operation's final state to the fragment view while the operation is
 * still pending; any other kind drops the operation from the pending and running lists.
 */
internal class SpecialEffectsRunnable(
    private val controller: OperationQueue,
    private val operation: StateManagerOperation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Skips the view update once the operation has left the pending list, for example
                // after a kind other than 0 removed it.
                if (controller.pendingOperations.contains(operation)) {
                    operation.finalState.applyState(operation.fragment.mView)
                }
            }
            else -> {
                // Removes from both lists. An operation found in only one of them is still
                // cleared.
                controller.pendingOperations.remove(operation)
                controller.runningOperations.remove(operation)
            }
        }
    }
}
