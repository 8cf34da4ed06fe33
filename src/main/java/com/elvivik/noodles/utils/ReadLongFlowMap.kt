/*
 * Presents a Preferences flow as a Flow<Long>; each collection collects the source through a
 * LongFlowCollector, so every snapshot becomes the key's value or default.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadLongFlowMap(
    private val source: Flow<Preferences>,
    private val key: String,
    private val default: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) = source.collect(
        LongFlowCollector(collector, key, default)
    )
}
