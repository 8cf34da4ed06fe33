/*
 * Adapts a Preferences stream to a Long stream: each snapshot from upstream is forwarded
 * downstream as the value under key, or default when absent.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LongFlowCollector(
    private val downstream: FlowCollector<Long>,
    private val key: String,
    private val default: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[longPreferencesKey(key)] ?: default
        )
    }
}
