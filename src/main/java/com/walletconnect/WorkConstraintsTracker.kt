package com.walletconnect

import java.util.ArrayList

/**
 * Observes a set of constraint controllers and notifies the `listener` of work specs
 * whose constraints are met.
 */
class WorkConstraintsTracker(trackers: ConstraintTrackers, listener: ConstraintsCallback?) {
    /**
     * Guards the controllers and the listener in every public method.
     */
    private val lock: Any

    val constraintControllers: Array<ConstraintController>
    val listener: ConstraintsCallback?

    init {
        lock = Object()
        this.listener = listener
        // The same network tracker backs four controllers. They differ by class or by the integer
        // argument.
        constraintControllers = arrayOf<ConstraintController>(
            TrackerConstraintController(trackers.chargingTracker as ConstraintTracker, 0),
            TrackerConstraintController(trackers.batteryTracker as BatteryLevelTracker),
            TrackerConstraintController(trackers.storageTracker as ConstraintTracker, 4),
            TrackerConstraintController(trackers.networkTracker as ConstraintTracker, 2),
            TrackerConstraintController(trackers.networkTracker as ConstraintTracker, 3),
            RoamingConstraintController(trackers.networkTracker as ConstraintTracker),
            MeteredConstraintController(trackers.networkTracker as ConstraintTracker)
        )
    }

    /**
     * Returns true if no controller constrains the given work spec, otherwise false.
     */
    fun isEligible(workSpecId: String): Boolean {
        synchronized(lock) {
            var unconstrainedController: ConstraintController? = null
            for (constraintController in constraintControllers) {
                val state = constraintController.state
                // A controller blocks the work only if it has a state, that state matches, and it
                // tracks this id. The first such controller is the one logged.
                if (state != null && constraintController.isStateMatching(state) && constraintController
                    .matchingIds.contains(workSpecId)
                ) {
                    unconstrainedController = constraintController
                    break
                }
            }
            if (unconstrainedController != null) {
                Logger3.get().debug(
                    ConstraintsTrackerTag.TAG,
                    "Work " + workSpecId + " constrained by " +
                            unconstrainedController.javaClass.simpleName
                )
            }
            return unconstrainedController == null
        }
    }

    /**
     * @param workSpecsToReport which satisfy all the constraints.
     */
    fun onConstraintsMet(workSpecsToReport: ArrayList<*>) {
        synchronized(lock) {
            // With no listener, the met specs are dropped.
            val localListener = listener ?: return
            localListener.onAllConstraintsMet(workSpecsToReport)
        }
    }

    /**
     * Replace the tracked work specs in every controller.
     */
    fun replaceWorkSpecs(workSpecs: Iterable<*>) {
        synchronized(lock) {
            // Clear the listener from all controllers.
            for (controller in constraintControllers) {
                // Detaching first means no callback reaches this tracker while the work specs are
                // swapped.
                if (controller.listener != null) {
                    controller.listener = null
                    controller.notifyListener(null, controller.state)
                }
            }

            // Update constraint controllers with new set of WorkSpecs.
            for (controller in constraintControllers) {
                // Every controller gets the same new set, so all constraints judge the same specs.
                controller.replace(workSpecs)
            }

            // Add the listener to controllers again.
            for (controller in constraintControllers) {
                // Reattaching pushes each controller's current state, so the listener sees results
                // for the new specs.
                if (controller.listener !== this) {
                    controller.listener = this
                    controller.notifyListener(this, controller.state)
                }
            }
        }
    }

    /**
     * Reset the tracker; clears out any state.
     */
    fun reset() {
        synchronized(lock) {
            for (controller in constraintControllers) {
                // Controllers with no matching specs keep their tracker listener as it is.
                if (controller.matchingWorkSpecs.isNotEmpty()) {
                    controller.matchingWorkSpecs.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }
}
