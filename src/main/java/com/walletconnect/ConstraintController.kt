package com.walletconnect

/**
 * A constraint controller that tracks a set of [WorkSpec]s for a given
 * [ConstraintTracker].
 *
 * @param T type being tracked by [ConstraintTracker].
 */
abstract class ConstraintController<T : Any>(
    val tracker: ConstraintTracker<T>
) {
    /**
     * Rebuilt together in replace, so index i here and in matchingIds refers to the same WorkSpec.
     */
    val matchingWorkSpecs = ArrayList<WorkSpec>()
    val matchingIds = ArrayList<String?>()
    /**
     * Last tracker state seen; null until this controller first registers with the tracker.
     */
    var state: T? = null

    /**
     * An indicator if [workSpec] has the constraint of this [ConstraintController].
     *
     * @param workSpec The [WorkSpec] to test.
     * @return `true` If this [WorkSpec] matches this [ConstraintController]'s system
     * constraints.
     */
    abstract fun isWorkSpecMatching(workSpec: WorkSpec): Boolean

    /**
     * @param state The state to test.
     * @return `true` If the passed in state keeps the constraint of this
     * [ConstraintController] from being met.
     */
    abstract fun isStateMatching(state: T): Boolean

    var listener : WorkConstraintsTracker? = null

    /**
     * Replace the currently tracked [WorkSpec]s with [workSpecs] that match this
     * [ConstraintController]'s constraints.
     */
    fun replace(workSpecs: Iterable<WorkSpec>) {
        // Cleared before refilling, so no spec from an earlier replace call survives.
        matchingWorkSpecs.clear()
        matchingIds.clear()

        matchingWorkSpecs.addAll(workSpecs.filter { isWorkSpecMatching(it) })
        matchingIds.addAll(matchingWorkSpecs.map { it.id })

        // With no matching specs the controller stops listening, and notifyListener then returns
        // early.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this)
        } else {
            synchronized(tracker.lock) {
                // add returns false when already registered, so the state read and notify inside
                // run only on first registration.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts the tracking
                    if (tracker.listeners.size == 1) {
                        // The first listener reads the system state and starts tracking; later
                        // listeners reuse currentState.
                        tracker.currentState = tracker.readSystemState()
                        WorkLogger.get().debug(
                            ConstraintTrackerLog.TAG,
                            "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
                        )
                        tracker.startTracking()
                    }
                    state = tracker.currentState
                    notifyListener(listener, state)
                }
            }
        }

        notifyListener(listener, state)
    }

    /**
     * Tell [listener] whether the constraints of the tracked [WorkSpec]s are met in [state].
     *
     * @param listener The [WorkConstraintsTracker] to notify
     * @param state    The current state
     */
    fun notifyListener(listener: WorkConstraintsTracker?, state: T?) {
        // No specs or no listener means nothing to report.
        if (matchingWorkSpecs.isEmpty() || listener == null) {
            return
        }

        // isStateMatching true means the constraint is blocked; a null state is treated the same
        // way, as not met.
        if (state == null || isStateMatching(state)) {
            listener.onConstraintsNotMet(matchingWorkSpecs)
        } else {
            synchronized(listener.lock) {
                // Only specs whose every constraint is met are reported, e.g. 3 matching with 1
                // met passes just that 1.
                val metWorkSpecs = matchingWorkSpecs.filter { listener.areAllConstraintsMet(it.id) }
                for (workSpec in metWorkSpecs) {
                    WorkLogger.get().debug(WorkConstraintsTrackerLog.TAG, "Constraints met for $workSpec")
                }
                listener.callback?.onAllConstraintsMet(metWorkSpecs)
            }
        }
    }
}
