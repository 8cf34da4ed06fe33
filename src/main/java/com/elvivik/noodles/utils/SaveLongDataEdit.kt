/*
 * Edit step for a DataStore transaction: given the mutable preferences, it writes the Long under
 * key, replacing any earlier value.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * 在一次事务中写入长整型偏好
 */
internal class SaveLongDataEdit(
    private val key : String,
    private val value : Long
) {
    suspend operator fun invoke(preferences : MutablePreferences) {
        preferences[longPreferencesKey(key)] = value
    }
}
