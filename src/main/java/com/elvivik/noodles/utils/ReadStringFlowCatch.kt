/*
 * Recovers a preferences flow from read errors: an IOException is printed and replaced by one
 * empty Preferences, and any other throwable is rethrown to the collector.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 偏好读取异常时降级为空偏好并恢复数据流
 */
private class ReadStringFlowCatch {

    suspend operator fun invoke(collector: FlowCollector<in Preferences>, throwable: Throwable) {
        when (throwable) {
            is IOException -> {
                throwable.printStackTrace()
                // Emits a single empty snapshot in place of the failed read, so collection goes
                // on.
                collector.emit(emptyPreferences())
            }
            else -> throw throwable
        }
    }
}
