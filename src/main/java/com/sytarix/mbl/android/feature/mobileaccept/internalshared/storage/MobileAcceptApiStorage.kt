package com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage

import android.content.Context
import java.util.UUID

object MobileAcceptApiStorage {
    private const val SDK_ACTIVATION_DEVICE_RESTRICTED_CONTENT = "Android"
    private const val SDK_ACTIVATION_DEVICE_RESTRICTED_CHARACTER = "-"
    private const val SDK_ACTIVATION_DEVICE_INDEX_START = 0
    private const val SDK_ACTIVATION_DEVICE_LENGTH = 25

    /**
     * Enumeration of datatypes that can be supported by this implementation held in user data preferences in
     * persistent storage.
     *
     * Primitives supported: [Int], [String], [Boolean], [Long], [Float], Specialty: [StringSet]
     */
    enum class DataType {
        STRING,
        STRING_SET,
        BOOLEAN,
        INT,
        LONG,
        FLOAT
    }


    /**
     * Enumeration of key/uuid's that categorize sources of data for easy lookup for persistent storage.
     */
    enum class Key(val dataType: DataType = DataType.STRING, val stringFormatter: (String) -> String = { it }) {
        // This strips "Android" in any case, substitutes a random UUID if that leaves a blank,
        // removes "-", then keeps the first 25 characters. A UUID leaves 32, so it always fits.
        // Shorter input is kept whole.
        SDK_ACTIVATION_DEVICE(stringFormatter = { device ->
            with(device.replace(SDK_ACTIVATION_DEVICE_RESTRICTED_CONTENT, "", ignoreCase = true)) {
                ifBlank { UUID.randomUUID().toString() }
            }.replace(SDK_ACTIVATION_DEVICE_RESTRICTED_CHARACTER, "", ignoreCase = true)
                .let {
                    it.substring(
                        SDK_ACTIVATION_DEVICE_INDEX_START,
                        minOf(it.length, SDK_ACTIVATION_DEVICE_LENGTH)
                    )
                }
        }),
        OS_PERMISSION_REQUEST_COUNT(DataType.INT),
        ENROLLMENT_RECORDS(DataType.STRING_SET),
        DEVICE_ENROLLMENT_STATE,
        TERMS_ACCEPTED(DataType.BOOLEAN);
    }

    /**
     * Service interface design to interact with persistent storage.
     */
    interface Service {
        companion object {
            @Volatile
            private lateinit var serviceInstance: Service

            /**
             * The Service is designed to only maintain one instance, written to preserve state in the event of thread contention.
             * It is created on first use and reused afterwards.
             */
            @Synchronized
            fun getInstance(context: Context): Service = synchronized(this) {
                // The first context passed builds the single instance. Later calls return it and
                // ignore their context.
                if (::serviceInstance.isInitialized) serviceInstance
                else MobileAcceptApiStorageServiceHandler(context).also {
                    serviceInstance = it
                }
            }
        }

        fun isKeyFoundInPreferences(preferenceKey: Key): Boolean
        fun <T> readDataForKey(preferenceKey: Key): T
        fun <T> writeDataForKey(preferenceKey: Key, data: T)
        fun <T> readDataForKeyWithDefault(preferenceKey: Key, overrideDefault: T): T
        fun <T> generateDataForKey(preferenceKey: Key, dataGenerator: () -> T)
    }
}
