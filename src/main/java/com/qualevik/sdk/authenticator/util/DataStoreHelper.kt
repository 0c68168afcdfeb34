/*
 * Reads typed values from a shared Preferences DataStore synchronously, blocking the calling
 * thread until the store's first snapshot arrives. Each getter builds a typed key from the given
 * name and returns a fixed fallback when the store is unset. Otherwise it maps the first emitted
 * Preferences to the stored value or that fallback. The companion field must be assigned before
 * reads return stored data.
 */
package com.qualevik.sdk.authenticator.util

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class DataStoreHelper {

    companion object {

        /**
         * Shared by every instance; while it is null, each read returns its fallback without
         * touching the store.
         */
        @JvmField
        var preferenceDataStore: DataStore<Preferences>? = null

    }

    @Throws(InterruptedException::class)
    fun getBoolean(key: String): Boolean {
        "DataStoreHelper getBoolean key: $key"
        val dataStoreKey = booleanPreferencesKey(key)
        return if (preferenceDataStore != null) {
            // runBlocking with first() takes only the current snapshot and then stops collecting,
            // so the call returns once.
            runBlocking {
                preferenceDataStore!!.data
                    .map {
                        // A missing key and a stored false both yield false; hasBoolean tells them
                        // apart.
                        it[dataStoreKey] ?: false
                    }
                    .first()
            }
        } else {
            false
        }
    }

    fun getInt(key: String): Int {
        "DataStoreHelper getInt key: $key"
        val dataStoreKey = intPreferencesKey(key)
        return if (preferenceDataStore != null) {
            runBlocking {
                preferenceDataStore!!.data
                    .map {
                        // -1 comes back both for a missing key and an unset store, so a stored -1
                        // looks the same as no value.
                        it[dataStoreKey] ?: -1
                    }
                    .first()
            }
        } else {
            -1
        }
    }

    fun getString(key: String): String? {
        val dataStoreKey = stringPreferencesKey(key)
        "DataStoreHelper getString key: $key"
        return if (preferenceDataStore != null) {
            runBlocking {
                preferenceDataStore!!.data
                    .map {
                        it[dataStoreKey]
                    }
                    .first()
            }
        } else {
            null
        }
    }

    @Throws(InterruptedException::class)
    fun hasBoolean(key: String): Boolean {
        "hasBoolean key: $key"
        val dataStoreKey = booleanPreferencesKey(key)
        var result = false
        if (preferenceDataStore != null) {
            runBlocking {
                preferenceDataStore!!.data
                    .map {
                        // Only presence is checked, so a stored false still sets result to true.
                        // The lambda yields Unit, which is why result carries the answer out.
                        if (it[dataStoreKey] != null) {
                            result = true
                        }
                    }
                    .first()
            }
        }
        "hasBoolean result: $result"
        return result
    }
}
