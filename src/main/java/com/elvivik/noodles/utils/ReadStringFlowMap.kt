/*
 * Turns a Preferences flow into a flow of strings: each upstream snapshot becomes the string
 * stored under key, or defaultValue when that key is absent.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收 DataStore 首选项流，解码为字符串并应用默认回退
 */
private class ReadStringFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits once per upstream snapshot, even when the string value is unchanged between
        // snapshots.
        upstream.collect { preferences ->
            collector.emit(preferences[stringPreferencesKey(key)] ?: defaultValue)
        }
    }
}
