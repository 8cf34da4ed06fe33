/*
 * Suspending block that persists the double under key by passing key and value to
 * DataStoreUtils.saveDoubleData.
 */
package com.elvivik.noodles.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 持久化双精度偏好
 */
internal class SaveSyncDoubleDataBlock(
    private val key: String,
    private val value: Double,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DataStoreUtils.saveDoubleData(key, value)
    }
}
