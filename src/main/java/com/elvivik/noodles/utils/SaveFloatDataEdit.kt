/*
 * Edit step for a DataStore transaction: given the mutable preferences, it stores the float under
 * key, replacing any earlier value.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * 在一次事务中写入浮点偏好
 */
internal class SaveFloatDataEdit(
    private val key: String,
    private val value: Float
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[floatPreferencesKey(key)] = value
    }
}
