/*
 * Suspending block that persists the float under key by passing key and value to
 * DataStoreUtils.saveFloatData.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 持久化浮点偏好
 */
internal class SaveSyncFloatDataBlock(
    private val key: String,
    private val value: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveFloatData(key, value)
    }
}
