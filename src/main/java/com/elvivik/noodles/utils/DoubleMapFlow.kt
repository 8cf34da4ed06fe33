/*
 * Exposes a preferences flow as a flow of doubles by collecting the source through a
 * DoublePreferenceCollector built from the downstream collector, key and default.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DoubleMapFlow(
  private val source: Flow<Preferences>,
  private val key: String,
  private val default: Double
) :
  Flow<Double> {
  /**
   * Each call starts a fresh collection of the source.
   */
  override suspend fun collect(collector: FlowCollector<Double>) {
    source.collect(DoublePreferenceCollector<Double>(collector, key, default))
  }
}
