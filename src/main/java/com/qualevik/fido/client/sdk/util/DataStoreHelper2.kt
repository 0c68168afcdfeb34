/*
 * Reads single boolean, string and int values from the preferences DataStore held by SdkState,
 * blocking the calling thread until the store emits a snapshot. Each read builds a typed
 * preferences key from the given name and falls back to a default when the store is null or the
 * key is unset. The get methods delegate to the matching read methods, and containsBoolean reports
 * whether a boolean key is present rather than its value.
 */
package com.qualevik.fido.client.sdk.util

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.qualevik.fido.client.sdk.core.impl.SdkState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal class DataStoreHelper2 {

    fun getBoolean(key: String): Boolean {
        return readBoolean(key)
    }

    fun getString(key: String): String? {
        val result = readString(key)
        "getString 3 :" +  result
        return result
    }

    fun getInt(key: String): Int {
        return readInt(key)
    }

    fun readString(key : String): String? {
        var str : String? = null
        val dataStore = SdkState.instance.dataStore
        val PREFERENCES_KEY = stringPreferencesKey(key)
        "readString :" +  key
        if (dataStore != null) {
            // first() takes only the current snapshot and ends collection, so runBlocking returns
            // instead of waiting for later updates.
            str = runBlocking {
                val flow = dataStore.data
                    .map { preferences ->
                        preferences[PREFERENCES_KEY]
                    }.first()
                flow


            }
        }
        return str
    }

    fun readInt(key : String): Int {
        // -1 is returned both when the store is null and when the key is unset, so a stored -1
        // looks the same as a missing entry.
        var value  : Int = -1

        val dataStore = SdkState.instance.dataStore
        if (dataStore != null) {
            val PREFERENCES_KEY = intPreferencesKey(key)
            value = runBlocking {
                val flow = dataStore.data
                    .map { preferences ->
                        preferences[PREFERENCES_KEY] ?: -1
                    }.first()

                flow
            }
        }
        return value
    }


    fun readBoolean(key : String): Boolean {
        // As with readInt, false covers the null store, the missing key and a stored false alike.
        var value  : Boolean = false

        val dataStore = SdkState.instance.dataStore
        val PREFERENCES_KEY = booleanPreferencesKey(key)
        if (dataStore != null) {
            value = runBlocking {
                val flow = dataStore.data
                    .map { preferences ->
                        preferences[PREFERENCES_KEY] ?: false
                    }.first()

                flow
            }
        }
        return value
    }


    fun containsBoolean(context: Context, key: String): Boolean {
        "containsBoolean key : " + key
        val dataStore = SdkState.instance.dataStore
        var contains  :  Boolean = false
        val PREFERENCES_KEY = booleanPreferencesKey(key)
        if (dataStore != null) {
            runBlocking {
                val flow = dataStore.data.map { preferences ->
                    // any stored value marks the key as present
                    if (preferences[PREFERENCES_KEY] != null) {
                        contains  =true
                    }
                }
                // The map lambda that sets contains runs only when first() pulls a snapshot, so
                // this call is what performs the check.
                flow.first()
            }
        }

        "containsBoolean returning: " + contains

        return contains
    }



}
