/*
 * Edit step for a DataStore transaction: given the mutable preferences, it sets the boolean under
 * key to value, replacing any earlier entry.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * 在一次事务中写入布尔偏好
 */
internal class SaveBooleanDataEdit(
    private val key: String,
    private val value: Boolean
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey(key)] = value
    }
}
