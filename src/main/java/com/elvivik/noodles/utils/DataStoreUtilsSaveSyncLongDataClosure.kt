/*
 * Wraps a key and a Long value as a suspend function; when invoked, it ignores the scope and
 * passes both to DataStoreUtils.saveLongData.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSaveSyncLongDataClosure(
    private val key: String,
    private val value: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveLongData(key, value)
    }
}
