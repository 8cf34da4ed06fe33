/*
 * Turns each Preferences snapshot from upstream into one String for downstream: the value under
 * key, or default when the key is missing.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StringFlowCollector(
    private val downstream: FlowCollector<String>,
    private val key: String,
    private val default: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[stringPreferencesKey(key)] ?: default
        )
    }
}
