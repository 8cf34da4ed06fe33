/*
 * Adapts a Double collector so it can collect a Preferences flow, forwarding each snapshot as the
 * double stored under key, or defaultValue when missing.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceCollector<T>(
    private val collector: FlowCollector<Double>,
    private val key: String,
    private val defaultValue: Double
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[doublePreferencesKey(key)] ?: defaultValue)
    }
}
