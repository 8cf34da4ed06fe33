/*
 * Stores the key's Long, or default if absent, into value; returning true makes first stop at the
 * first snapshot.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

internal fun readLongDataCollector(it: Preferences, value: Ref.LongRef, key: String, default: Long): Boolean {
    it[longPreferencesKey(key)].run {
        value.element = this ?: default
    }
    return true
}
