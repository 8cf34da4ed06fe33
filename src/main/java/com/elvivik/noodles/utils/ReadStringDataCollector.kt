/*
 * Writes the key's String, or default if absent, into value; the constant true lets first accept
 * the very first snapshot it sees.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

internal fun readStringDataCollector(it: Preferences, value: Ref.ObjectRef<String>, key: String, default: String): Boolean {
    it[stringPreferencesKey(key)].run {
        value.element = this ?: default
    }
    return true
}
