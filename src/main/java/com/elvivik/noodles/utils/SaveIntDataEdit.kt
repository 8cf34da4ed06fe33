/*
 * Edit step for a DataStore transaction: given the mutable preferences, it writes the Int under
 * key, replacing any value already stored.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * DataStore 事务封装：把一个 Int 偏好写入指定键
 */
internal class SaveIntDataEdit(
    private val key : String,
    private val value : Int
) {
    suspend operator fun invoke(preferences : MutablePreferences) {
        preferences[intPreferencesKey(key)] = value
    }
}
