package com.walletconnect

/**
 * Log tag of the constraint tracking worker.
 */
object ConstraintTrackingTags {
    @JvmField
    val TAG: String

    /**
     * Set once, when the object is first accessed, and shared by later reads.
     */
    init {
        TAG = Logger3.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
