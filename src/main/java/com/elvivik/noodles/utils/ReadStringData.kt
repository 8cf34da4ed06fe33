/*
 * Reads one stored String into value from the first DataStore snapshot, falling back to default.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun readStringData(value: Ref.ObjectRef<String>, key: String, default: String) =
    DataStoreUtils.dataStore.data.first {
        readStringDataCollector(it, value, key, default)
    }
