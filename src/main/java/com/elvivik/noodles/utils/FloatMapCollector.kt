/*
 * Maps each preferences snapshot to one float for the downstream collector, using the default when
 * no float entry exists under the key.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class FloatMapCollector(
  private val collector: FlowCollector<Float>,
  private val key: String,
  private val default: Float
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // Example: default 1.5f with the key absent emits 1.5f, and a stored 2f emits 2f.
    collector.emit(
      value[floatPreferencesKey(key)] ?: default,
    )
  }
}
