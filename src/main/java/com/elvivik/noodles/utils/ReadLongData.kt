/*
 * Reads one stored Long into value from the first DataStore snapshot, or default.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun readLongData(value: Ref.LongRef, key: String, default: Long) =
    DataStoreUtils.dataStore.data.first {
        readLongDataCollector(it, value, key, default)
    }
