/*
 * Maps a Preferences flow to a Boolean flow for one key and emits one value for every upstream
 * snapshot.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreUtilsReadBooleanFlowInlinedMapClosure(
    private val data: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        data.collect {
            // The key is rebuilt on each emission, and a missing entry yields defaultValue.
            collector.emit(it[booleanPreferencesKey(key)]?:defaultValue)
        }
    }

}
