/*
 * Reads one boolean preference a single time from the shared DataStore and writes the stored
 * value, or defaultValue when the key is absent, into the caller's AtomicReference.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DataStoreUtilsReadBooleanDataClosure(
    private val value: AtomicReference<Boolean?>,
    private val key: String,
    private val defaultValue: Boolean
) : suspend (CoroutineScope) -> Preferences {
    /**
     * Returns the whole snapshot, so callers get the boolean only through value.
     */
    override suspend fun invoke(scope: CoroutineScope): Preferences =
        // Stores the value of the first emission and stops there
        DataStoreUtils.dataStore.data.first { preferences ->
            value.set(preferences[booleanPreferencesKey(key)] ?: defaultValue)
            true
        }
}
