package com.elvivik.noodles.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures fall back to empty preferences; anything else is rethrown.
internal suspend fun FlowCollector<Preferences>.catchDoubleReadError(e: Throwable) {
  if (e is IOException) {
    e.printStackTrace()
    // Emitting empty preferences lets each mapped reader downstream fall back to its default.
    emit(emptyPreferences())
  } else {
    throw e
  }
}
