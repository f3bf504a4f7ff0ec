/*
 * Bundles performance and crashlytics collection states with the session sampling rate.
 */
package com.walletconnect

import com.google.firebase.sessions.DataCollectionState

data class DataCollectionStatus(
  val performance: DataCollectionState,
  val crashlytics: DataCollectionState,
  val sessionSamplingRate: Double,
)
