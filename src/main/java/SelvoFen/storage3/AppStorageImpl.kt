/*
 * Stores and reads typed key-value flags through Android SharedPreferences, sending each request
 * to a plain store or an encrypted store according to its isEncrypted flag. Writes go from
 * createStorage to writeValue, which records the stored value and whether the key exists before it
 * saves the new value. Reads go through createSecureStorage, which joins readValue and containsKey
 * into a typed Result. Both stores are created lazily, so neither file nor the keystore master key
 * is touched until a request needs it. register clears a key from the plain store only.
 */
package SelvoFen.storage3

import SelvoFen.flags.FlagRequest
import SelvoFen.flags.Result
import SelvoFen.preferences3.Named
import SelvoFen.result3.WriteRequest
import SelvoFen.result3.WriteResult
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.sytarix.mbl.android.component.storage.AppStorage
import android.content.Context

/**
 * Keeps no state beyond the two lazily opened stores, and every public call maps to one private
 * read or write helper.
 */
internal class AppStorageImpl(applicationContext: Context) : AppStorage {

    /**
     * Named after the package with MODE_PRIVATE, so only this app's processes can open the file.
     */
    private val plainPreferences by lazy {
        applicationContext.getSharedPreferences(applicationContext.packageName, Context.MODE_PRIVATE)
    }

    /**
     * The master key is fetched or generated in the Android Keystore on first access, so the first
     * encrypted request pays that cost and any keystore failure surfaces here.
     */
    private val encryptedPreferences by lazy {
        // Encrypted preferences file: keys use AES256-SIV, values AES256-GCM
        EncryptedSharedPreferences.create(
            "${applicationContext.packageName}_ENCRYPTED_PREF",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Hands the request straight to writeValue; the result carries both the new value and the
     * value held before the write.
     */
    override fun <T> createStorage(appStorageWriteRequest: WriteRequest<out T>): WriteResult<T> {
        return writeValue(appStorageWriteRequest)
    }

    /**
     * Reads a value rather than writing one, using the same store for the value and for the
     * presence check so the two always agree on which file was consulted.
     */
    override fun <T> createSecureStorage(appStorageReadRequest: FlagRequest): Result<T> {
        val keyName = appStorageReadRequest.keyName

        // Each branch builds the Result subtype that matches the request subtype, and the final
        // unchecked cast means a caller whose T does not match that subtype only fails later,
        // where the value is used.
        return when (appStorageReadRequest) {
            is FlagRequest.StringRequest -> {
                // readValue runs before containsKey, and each does its own lookup.
                Result.StringResult(
                    keyName,
                    readValue(appStorageReadRequest) as String,
                    containsKey(appStorageReadRequest),
                    appStorageReadRequest.defaultValue
                )
            }
            is FlagRequest.BooleanRequest -> {
                Result.BooleanResult(
                    keyName,
                    readValue(appStorageReadRequest) as Boolean,
                    containsKey(appStorageReadRequest),
                    appStorageReadRequest.defaultValue
                )
            }
            is FlagRequest.FloatRequest -> {
                Result.FloatResult(
                    keyName,
                    readValue(appStorageReadRequest) as Float,
                    containsKey(appStorageReadRequest),
                    appStorageReadRequest.defaultValue
                )
            }
            is FlagRequest.IntRequest -> {
                Result.IntResult(
                    keyName,
                    readValue(appStorageReadRequest) as Int,
                    containsKey(appStorageReadRequest),
                    appStorageReadRequest.defaultValue
                )
            }
            is FlagRequest.LongRequest -> {
                Result.LongResult(
                    keyName,
                    readValue(appStorageReadRequest) as Long,
                    containsKey(appStorageReadRequest),
                    appStorageReadRequest.defaultValue
                )
            }
            is FlagRequest.StringSetRequest -> {
                Result.StringSetResult(
                    keyName,
                    readValue(appStorageReadRequest) as Set<String>,
                    containsKey(appStorageReadRequest),
                    appStorageReadRequest.defaultValue
                )
            }
            else -> throw IllegalArgumentException("Unknown flag request $appStorageReadRequest")
        } as Result<T>
    }

    /**
     * Removes the key name from the plain store only; any value held under that name in the
     * encrypted store is left in place.
     */
    override fun register(keyName: Named) {
        plainPreferences.edit()
            .remove(keyName.name)
            .apply()
    }

    /**
     * Returns the stored value, or the request's default when the key is absent. SharedPreferences
     * throws ClassCastException if the key holds a value of another type.
     */
    private fun <T> readValue(request: FlagRequest): T {
        val preferences = if (request.isEncrypted) {
            encryptedPreferences
        } else {
            plainPreferences
        }

        // Int, Long and Float defaults are cast explicitly because the platform getters take
        // primitives, while the String, String-set and Boolean getters take the default as it is.
        return when (request) {
            is FlagRequest.StringRequest -> {
                preferences.getString(request.keyName.name, request.defaultValue.defaultValue)
            }
            is FlagRequest.StringSetRequest -> {
                preferences.getStringSet(request.keyName.name, request.defaultValue.defaultValue)
            }
            is FlagRequest.IntRequest -> {
                preferences.getInt(request.keyName.name, request.defaultValue.defaultValue as Int)
            }
            is FlagRequest.LongRequest -> {
                preferences.getLong(request.keyName.name, request.defaultValue.defaultValue as Long)
            }
            is FlagRequest.FloatRequest -> {
                preferences.getFloat(request.keyName.name, request.defaultValue.defaultValue as Float)
            }
            is FlagRequest.BooleanRequest -> {
                preferences.getBoolean(request.keyName.name, request.defaultValue.defaultValue)
            }
            else -> throw IllegalArgumentException("Unknown flag request $request")
        } as T
    }

    // Returns the new and the previously stored value, then saves the new one
    private fun <T> writeValue(request: WriteRequest<out T>): WriteResult<T> {

        val preferences = if (request.isEncrypted) {
            encryptedPreferences
        } else {
            plainPreferences
        }

        // In every branch the old value is read with the new value as its fallback. For example,
        // writing 5 to an absent Int key yields new 5, previous 5 and contains false, so only the
        // contains flag shows that nothing was stored before.
        return when (request) {
            is WriteRequest.StringRequest -> {
                // The constructor arguments, including the read and the contains check, are
                // evaluated before the also block runs the put; if the put came first, the
                // previous value would equal the new one and contains would always be true.
                WriteResult.StringResult(
                    request.keyName,
                    request.value,
                    preferences.getString(request.keyName.name, request.value),
                    preferences.contains(request.keyName.name)
                ).also {
                    // apply updates the in-memory map at once and writes to disk asynchronously,
                    // so a later read in this process sees the new value even before it is saved.
                    preferences.edit().putString(request.keyName.name, request.value).apply()
                }
            }
            is WriteRequest.StringSetRequest -> {
                WriteResult.StringSetResult(
                    request.keyName,
                    request.value,
                    preferences.getStringSet(request.keyName.name, request.value),
                    preferences.contains(request.keyName.name)
                ).also {
                    preferences.edit().putStringSet(request.keyName.name, request.value).apply()
                }
            }
            is WriteRequest.IntRequest -> {
                WriteResult.IntResult(
                    request.keyName,
                    request.value,
                    preferences.getInt(request.keyName.name, request.value),
                    preferences.contains(request.keyName.name)
                ).also {
                    preferences.edit().putInt(request.keyName.name, request.value).apply()
                }
            }
            is WriteRequest.LongRequest -> {
                WriteResult.LongResult(
                    request.keyName,
                    request.value,
                    preferences.getLong(request.keyName.name, request.value),
                    preferences.contains(request.keyName.name)
                ).also {
                    preferences.edit().putLong(request.keyName.name, request.value).apply()
                }
            }
            is WriteRequest.FloatRequest -> {
                WriteResult.FloatResult(
                    request.keyName,
                    request.value,
                    preferences.getFloat(request.keyName.name, request.value),
                    preferences.contains(request.keyName.name)
                ).also {
                    preferences.edit().putFloat(request.keyName.name, request.value).apply()
                }
            }
            is WriteRequest.BooleanRequest -> {
                WriteResult.BooleanResult(
                    request.keyName,
                    request.value,
                    preferences.getBoolean(request.keyName.name, request.value),
                    preferences.contains(request.keyName.name)
                ).also {
                    preferences.edit().putBoolean(request.keyName.name, request.value).apply()
                }
            }
            else -> throw IllegalArgumentException("Unknown write request $request")
        } as WriteResult<T>
    }

    /**
     * Uses the same isEncrypted switch as readValue and writeValue, so a key written encrypted is
     * reported as absent when it is checked through a plain request.
     */
    private fun containsKey(request: FlagRequest): Boolean {
        return if (request.isEncrypted) {
            encryptedPreferences
        } else {
            plainPreferences
        }.contains(request.keyName.name)
    }
}
