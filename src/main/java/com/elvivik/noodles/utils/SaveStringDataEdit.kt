/*
 * Edit step for a DataStore transaction: given the mutable preferences, it stores the string under
 * key, replacing any value already there.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * 在一次事务中写入字符串偏好
 */
internal class SaveStringDataEdit(
    private val key: String,
    private val value: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(key)] = value
    }
}
