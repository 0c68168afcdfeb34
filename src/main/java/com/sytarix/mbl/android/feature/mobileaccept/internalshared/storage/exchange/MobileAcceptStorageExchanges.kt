/*
 * Maps each key's data type to an exchange object that writes, reads and checks one
 * SharedPreferences entry, named by the key's name. getExchange chooses the exchange and casts it
 * to the caller's T without a check, so T must match the key's data type. Every writer returns an
 * uncommitted editor, and the caller commits it. Each presence check goes through hasStoredValue.
 * When nothing is stored, the defaults are "", an empty set, false, Int.MIN_VALUE, Long.MIN_VALUE
 * or Float.MIN_VALUE.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.exchange

import SelvoFen.mobileaccept.storage2.MobileAcceptStorageExchangeKt.hasStoredValue
import android.content.SharedPreferences
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage

/**
 * Utility object for translating disk access requests to the a strategy
 * for writing/reading a specific kind of data to/from disk.
 */
@Suppress("UNCHECKED_CAST")
public sealed class MobileAcceptStorageExchanges {
    internal companion object {
        fun <T> getExchange(
            preferenceKey: MobileAcceptApiStorage.Key,
            sharedPreferences: SharedPreferences,
        ): MobileAcceptStorageExchange<T> {
            // This when has no else branch, so it must cover every DataType value; any new type
            // needs a branch here.
            return when (preferenceKey.dataType) {
                MobileAcceptApiStorage.DataType.STRING
                -> StringStorageExchange(preferenceKey, sharedPreferences)

                MobileAcceptApiStorage.DataType.STRING_SET
                -> StringSetStorageExchange(preferenceKey, sharedPreferences)

                MobileAcceptApiStorage.DataType.BOOLEAN
                -> BooleanStorageExchange(preferenceKey, sharedPreferences)

                MobileAcceptApiStorage.DataType.INT
                -> IntStorageExchange(preferenceKey, sharedPreferences)

                MobileAcceptApiStorage.DataType.LONG
                -> LongStorageExchange(preferenceKey, sharedPreferences)

                MobileAcceptApiStorage.DataType.FLOAT
                -> FloatStorageExchange(preferenceKey, sharedPreferences)
            } as MobileAcceptStorageExchange<T>
        }
    }

    /**
     * Empty string is the default when nothing is stored.
     */
    class StringStorageExchange(
        override val preferenceKey: MobileAcceptApiStorage.Key,
        override val sharedPreferences: SharedPreferences,
        override val defaultValue: String = "",
    ) : MobileAcceptStorageExchanges(), MobileAcceptStorageExchange<String> {
        /**
         * The change is not saved until the caller calls apply or commit on the returned editor.
         */
        override fun writeToPreferences(data: String): SharedPreferences.Editor {
            return sharedPreferences.edit().putString(preferenceKey.name, data)
        }

        override fun preferencesContainsKey(): Boolean {
            // The check is handed to hasStoredValue together with this exchange.
            return hasStoredValue(this)
        }

        override fun extractFromPreferencesOrDefault(): String {
            // getString can return null, so the elvis operator keeps the result non-null.
            return sharedPreferences.getString(preferenceKey.name, defaultValue) ?: defaultValue
        }
    }

    class StringSetStorageExchange(
        override val preferenceKey: MobileAcceptApiStorage.Key,
        override val sharedPreferences: SharedPreferences,
        override val defaultValue: Set<String> = emptySet(),
    ) : MobileAcceptStorageExchanges(), MobileAcceptStorageExchange<Set<String>> {
        /**
         * As with the string writer, the caller must commit the returned editor.
         */
        override fun writeToPreferences(data: Set<String>): SharedPreferences.Editor {
            return sharedPreferences.edit()
                .putStringSet(
                    preferenceKey.name,
                    data
                )
        }

        override fun preferencesContainsKey(): Boolean {
            return hasStoredValue(this)
        }

        override fun extractFromPreferencesOrDefault(): Set<String> {
            // getStringSet can also return null; the elvis operator falls back to the empty set.
            return sharedPreferences.getStringSet(preferenceKey.name, defaultValue) ?: defaultValue
        }
    }

    class BooleanStorageExchange(
        override val preferenceKey: MobileAcceptApiStorage.Key,
        override val sharedPreferences: SharedPreferences,
        override val defaultValue: Boolean = false,
    ) : MobileAcceptStorageExchanges(), MobileAcceptStorageExchange<Boolean> {
        override fun writeToPreferences(data: Boolean): SharedPreferences.Editor {
            return sharedPreferences.edit()
                .putBoolean(preferenceKey.name, data)
        }

        override fun preferencesContainsKey(): Boolean {
            return hasStoredValue(this)
        }

        override fun extractFromPreferencesOrDefault(): Boolean {
            // SharedPreferences throws ClassCastException if the entry was stored as a different
            // type.
            return sharedPreferences.getBoolean(preferenceKey.name, defaultValue)
        }
    }

    /**
     * Int.MIN_VALUE is the default, so a stored Int.MIN_VALUE reads the same as a missing key.
     */
    class IntStorageExchange(
        override val preferenceKey: MobileAcceptApiStorage.Key,
        override val sharedPreferences: SharedPreferences,
        override val defaultValue: Int = Int.MIN_VALUE,
    ) : MobileAcceptStorageExchanges(), MobileAcceptStorageExchange<Int> {
        override fun writeToPreferences(data: Int): SharedPreferences.Editor {
            return sharedPreferences.edit()
                .putInt(preferenceKey.name, data)
        }

        override fun preferencesContainsKey(): Boolean {
            return hasStoredValue(this)
        }

        override fun extractFromPreferencesOrDefault(): Int {
            // The default is passed to getInt, so a missing entry returns Int.MIN_VALUE.
            return sharedPreferences.getInt(preferenceKey.name, defaultValue)
        }
    }

    /**
     * Long.MIN_VALUE is the default, in the same way as for Int.
     */
    class LongStorageExchange(
        override val preferenceKey: MobileAcceptApiStorage.Key,
        override val sharedPreferences: SharedPreferences,
        override val defaultValue: Long = Long.MIN_VALUE,
    ) : MobileAcceptStorageExchanges(), MobileAcceptStorageExchange<Long> {
        override fun writeToPreferences(data: Long): SharedPreferences.Editor {
            return sharedPreferences.edit()
                .putLong(preferenceKey.name, data)
        }

        override fun preferencesContainsKey(): Boolean {
            return hasStoredValue(this)
        }

        override fun extractFromPreferencesOrDefault(): Long {
            // A missing entry returns Long.MIN_VALUE.
            return sharedPreferences.getLong(preferenceKey.name, defaultValue)
        }
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative one.
     */
    class FloatStorageExchange(
        override val preferenceKey: MobileAcceptApiStorage.Key,
        override val sharedPreferences: SharedPreferences,
        override val defaultValue: Float = Float.MIN_VALUE,
    ) : MobileAcceptStorageExchanges(), MobileAcceptStorageExchange<Float> {
        override fun writeToPreferences(data: Float): SharedPreferences.Editor {
            return sharedPreferences.edit()
                .putFloat(preferenceKey.name, data)
        }

        override fun preferencesContainsKey(): Boolean {
            return hasStoredValue(this)
        }

        override fun extractFromPreferencesOrDefault(): Float {
            // A missing entry returns Float.MIN_VALUE.
            return sharedPreferences.getFloat(preferenceKey.name, defaultValue)
        }
    }
}
