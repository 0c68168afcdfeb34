package com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.exchange

import androidx.annotation.NonNull
import android.content.SharedPreferences
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage

/**
 * Contract for implementing a strategy for writing/reading persistent data to/from disk.
 */
public interface MobileAcceptStorageExchange<T> {

    /**
     * The key used to write to a preference.
     */
    public val preferenceKey: MobileAcceptApiStorage.Key

    /**
     * The provider of where to write data.
     */
    public val sharedPreferences: SharedPreferences

    /**
     * The value used when nothing is stored for [preferenceKey].
     */
    @get:NonNull
    public val defaultValue: T

    /**
     * Writes [data] with [preferenceKey] to [sharedPreferences].
     */
    public fun writeToPreferences(data: T): SharedPreferences.Editor

    /**
     * Checks if [preferenceKey] currently exists in [sharedPreferences].
     */
    public fun preferencesContainsKey(): Boolean

    /**
     * Reads the value from [sharedPreferences] with [preferenceKey] or returns
     * [defaultValue] as default.
     */
    @Suppress("UNCHECKED_CAST")
    public fun extractFromPreferencesOrDefault(): T
}
