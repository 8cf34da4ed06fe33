/*
 * Wraps a key and an Int value as a suspend function; when invoked, it ignores the scope and
 * passes both to DataStoreUtils.saveIntData.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSaveSyncIntDataClosure(
    private val key: String,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveIntData(key, value)
    }
}
