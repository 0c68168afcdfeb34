/*
 * Stores typed values under keys in an encrypted SharedPreferences file and hands each read or
 * write to an exchange picked from the key's data type. Writes are queued with apply and do not
 * block the caller. Reads first check whether the key is present. If it is, they read the stored
 * value; if not, they return either the exchange's default or a value supplied by the caller.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import android.content.Context
import android.content.SharedPreferences
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.exchange.MobileAcceptStorageExchanges

/**
 * The encrypted shared preferences storage [MobileAcceptApiStorage.Service]
 * implementation.
 */
public abstract class MobileAcceptApiStorageServiceBaseHandler(
    context: Context,
) : MobileAcceptApiStorage.Service {

    /**
     * Created on first access only. The file name comes from the package name, and the app context
     * is used rather than the given context.
     */
    val mobileAcceptEncryptedSharedPrefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            "${context.packageName}_MOBILE_ACCEPT_PREF",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun <T> writeDataForKey(preferenceKey: MobileAcceptApiStorage.Key, data: T) {
        // apply queues the write in the background and returns at once.
        MobileAcceptStorageExchanges.getExchange<T>(preferenceKey, mobileAcceptEncryptedSharedPrefs)
            .writeToPreferences(data).apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> readDataForKey(preferenceKey: MobileAcceptApiStorage.Key): T {
        val exchange = MobileAcceptStorageExchanges.getExchange<T>(preferenceKey, mobileAcceptEncryptedSharedPrefs)
        return if (exchange.preferencesContainsKey()) {
            exchange.extractFromPreferencesOrDefault()
        } else {
            // A missing key returns the type's default, for example Int.MIN_VALUE for an INT key.
            exchange.defaultValue
        }
    }

    override fun <T> readDataForKeyWithDefault(
        preferenceKey: MobileAcceptApiStorage.Key,
        overrideDefault: T,
    ): T {
        val exchange = MobileAcceptStorageExchanges.getExchange<T>(preferenceKey, mobileAcceptEncryptedSharedPrefs)
        return if (exchange.preferencesContainsKey()) {
            exchange.extractFromPreferencesOrDefault()
        } else {
            // The caller's default is used only when the key is absent; a stored value always
            // takes priority.
            overrideDefault
        }
    }

    override fun isKeyFoundInPreferences(preferenceKey: MobileAcceptApiStorage.Key): Boolean {
        // Only presence is checked here, so the String type argument is never used as a value.
        return MobileAcceptStorageExchanges.getExchange<String>(preferenceKey, mobileAcceptEncryptedSharedPrefs)
            .preferencesContainsKey()
    }

    override fun <T> generateDataForKey(
        preferenceKey: MobileAcceptApiStorage.Key,
        dataGenerator: () -> T,
    ) {
        // The generator runs on every call and overwrites any value already stored.
        MobileAcceptStorageExchanges.getExchange<T>(preferenceKey, mobileAcceptEncryptedSharedPrefs)
            .writeToPreferences(dataGenerator()).apply()
    }
}
