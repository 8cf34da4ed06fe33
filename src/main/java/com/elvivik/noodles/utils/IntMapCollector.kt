/*
 * Maps each preferences snapshot to one int for the downstream collector, falling back to the
 * default when the key has no int entry.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class IntMapCollector(
  private val collector: FlowCollector<Int>,
  private val key: String,
  private val default: Int
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(
      value[intPreferencesKey(key)] ?: default,
    )
  }
}
