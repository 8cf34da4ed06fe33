package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the data store gives its first snapshot, then returns the float
 * stored under the key or the default.
 */
internal fun readFloatData(key: String, default: Float): Float {
  var value = default
  runBlocking {
    DataStoreUtils.dataStore.data.first { preferences ->
      value = preferences[floatPreferencesKey(key)] ?: default
      // Returning true makes first stop at that first snapshot.
      true
    }
  }
  return value
}
