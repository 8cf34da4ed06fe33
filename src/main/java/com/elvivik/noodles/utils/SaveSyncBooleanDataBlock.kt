/*
 * Suspending block that persists the boolean under key by passing key and value to
 * DataStoreUtils.saveBooleanData.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 持久化布尔偏好
 */
internal class SaveSyncBooleanDataBlock(
    private val key: String,
    private val value: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveBooleanData(key, value)
    }
}
