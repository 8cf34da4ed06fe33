/*
 * Reads one double preference a single time from the shared DataStore and stores the value, or
 * defaultValue when the key is absent, in the caller's AtomicReference.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DataStoreUtilsReadDoubleDataClosure(
    private val value: AtomicReference<Double?>,
    private val key: String,
    private val defaultValue: Double
) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences =
        // Stores the value of the first emission and stops there
        DataStoreUtils.dataStore.data.first {
            value.set(it[doublePreferencesKey(key)] ?: defaultValue)
            // Accepting the first snapshot without a condition lets the read finish even when the
            // key is missing.
            true
        }
}
