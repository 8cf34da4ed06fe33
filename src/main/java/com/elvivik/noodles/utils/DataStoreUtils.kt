/*
 * Keeps app preferences in one DataStore file. Blocking get and put calls choose the typed read or
 * write from the runtime type of the value, and suspending save functions cover each type. The
 * blocking calls wrap coroutine work in runBlocking, so they hold the calling thread until the
 * work finishes.
 */
package com.elvivik.noodles.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.elvivik.noodles.App
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/**
 * The delegate keeps one DataStore for the file named noodles, whichever Context reaches it.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "noodles")

/**
 * DataStore 偏好读写，同步方法供界面与仓库直接调用
 */
object DataStoreUtils {

    // Resolved through App.CONTEXT on each access, so that context must be set before any call
    // here.
    val dataStore: DataStore<Preferences> get() = App.CONTEXT.dataStore

    // The default's runtime type selects the branch. A null default, or any type outside the six
    // listed, throws IllegalArgumentException. The result is cast back to T unchecked.
    @Suppress("UNCHECKED_CAST")
    fun <T> getSyncData(key: String, default: T): T = when (default) {
        is Int -> readIntData(key, default)
        is Long -> Ref.LongRef().also { runBlocking { readLongData(it, key, default) } }.element
        is String -> Ref.ObjectRef<String>().also { runBlocking { readStringData(it, key, default) } }.element
        is Boolean -> AtomicReference<Boolean?>().also { runBlocking(block = DataStoreUtilsReadBooleanDataClosure(it, key, default)) }.get()
        is Float -> readFloatData(key, default)
        is Double -> AtomicReference<Double?>().also { runBlocking(block = DataStoreUtilsReadDoubleDataClosure(it, key, default)) }.get()
        else -> throw IllegalArgumentException("This type can be saved into DataStore")
    } as T

    // Uses the same dispatch on the value being written; a null value falls to the throwing
    // branch.
    fun <T> putSyncData(key: String, value: T) {
        when (value) {
            is Int -> runBlocking(block = DataStoreUtilsSaveSyncIntDataClosure(key, value))
            is Long -> runBlocking(block = DataStoreUtilsSaveSyncLongDataClosure(key, value))
            is String -> runBlocking(block = DataStoreUtilsSaveSyncStringDataClosure(key, value))
            is Boolean -> runBlocking { SaveSyncBooleanDataBlock(key, value)(this) }
            is Float -> runBlocking { SaveSyncFloatDataBlock(key, value)(this) }
            is Double -> runBlocking { SaveSyncDoubleDataBlock(key, value)(this) }
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    // edit suspends until the change is written and returns the updated Preferences.
    suspend fun saveIntData(key: String, value: Int) = dataStore.edit { SaveIntDataEdit(key, value)(it) }

    suspend fun saveLongData(key: String, value: Long) = dataStore.edit { SaveLongDataEdit(key, value)(it) }

    suspend fun saveStringData(key: String, value: String) = dataStore.edit { SaveStringDataEdit(key, value)(it) }

    suspend fun saveBooleanData(key: String, value: Boolean) = dataStore.edit { SaveBooleanDataEdit(key, value)(it) }

    suspend fun saveFloatData(key: String, value: Float) = dataStore.edit { SaveFloatDataEdit(key, value)(it) }

    suspend fun saveDoubleData(key: String, value: Double) = dataStore.edit { SaveDoubleDataEdit(key, value)(it) }
}
