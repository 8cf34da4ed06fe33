/*
 * Exposes a preferences flow as a float flow, wrapping each downstream collector in a
 * FloatMapCollector so every snapshot becomes one float.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FloatMapFlow(
  private val source: Flow<Preferences>,
  private val key: String,
  private val default: Float
) :
  Flow<Float> {
  override suspend fun collect(collector: FlowCollector<Float>) {
    source.collect(FloatMapCollector(collector, key, default))
  }
}
