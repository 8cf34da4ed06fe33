/*
 * Edit step for a DataStore transaction: given the mutable preferences, it stores the double under
 * key, replacing any value already there.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

/**
 * 在一次事务中写入双精度偏好
 */
internal class SaveDoubleDataEdit(
    private val key: String,
    private val value: Double
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[doublePreferencesKey(key)] = value
    }
}
