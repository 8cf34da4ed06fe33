package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the first data store snapshot arrives and returns the int stored
 * under the key, or the default.
 */
internal fun readIntData(key: String, default: Int): Int {
  var value = default
  runBlocking {
    DataStoreUtils.dataStore.data.first { preferences ->
      value = preferences[intPreferencesKey(key)] ?: default
      true
    }
  }
  return value
}
