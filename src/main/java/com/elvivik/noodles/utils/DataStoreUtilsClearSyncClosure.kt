/*
 * Wipes every entry in the shared DataStore as a suspending function value and returns the
 * resulting empty Preferences snapshot.
 */
package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsClearSyncClosure : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences =
        DataStoreUtils.dataStore.edit { it.clear() }
}
