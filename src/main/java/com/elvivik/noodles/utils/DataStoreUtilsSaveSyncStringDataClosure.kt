/*
 * Wraps a key and a String value as a suspend function; when invoked, it ignores the scope and
 * forwards both to DataStoreUtils.saveStringData.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSaveSyncStringDataClosure(
    private val key: String,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveStringData(key, value)
    }
}
