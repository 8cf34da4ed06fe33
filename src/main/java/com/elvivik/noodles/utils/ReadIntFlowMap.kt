/*
 * Exposes a Preferences flow as a Flow<Int>; each collection collects the source through an
 * IntMapCollector built from the caller's collector, key and default.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadIntFlowMap(
    private val source: Flow<Preferences>,
    private val key: String,
    private val default: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = source.collect(
        IntMapCollector(collector, key, default)
    )
}
