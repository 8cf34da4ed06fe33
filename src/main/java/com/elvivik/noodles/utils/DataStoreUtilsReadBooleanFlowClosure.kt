/*
 * Handles errors from a Preferences flow: I/O failures become one empty Preferences emission, and
 * every other exception is rethrown.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreUtilsReadBooleanFlowClosure : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) {
        if (exception is IOException) {
            exception.printStackTrace()
            // Emitting empty Preferences means later key lookups fall back to their defaults.
            collector.emit(emptyPreferences())
        } else throw exception
    }
}
