package com.walletconnect

// Holds the log tag used for the storage-not-low tracker.
abstract class StorageNotLowTrackerLog {
    companion object {
        /**
         * Computed once, when the companion is first used, and shared by all callers.
         */
        val TAG: String = Logger3.tagWithPrefix("StorageNotLowTracker")
    }
}
